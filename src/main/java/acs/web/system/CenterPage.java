/*
 * Frame page that holds two iframes: the left one loads LeftPage and the center one loads
 * DefaultCPEConfigPage. Each iframe is given a bookmarkable request handler built from a page
 * class, so it loads a new instance of that page rather than reusing this page's objects.
 */
package acs.web.system;

import org.apache.wicket.core.request.handler.BookmarkablePageRequestHandler;
import org.apache.wicket.core.request.handler.PageProvider;

import acs.web.BasePage;
import x.acs.web.frame.IFrameComponent;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class CenterPage extends BasePage {
    private static final long serialVersionUID = 1L;

    public CenterPage() {
        
        BookmarkablePageRequestHandler request = new BookmarkablePageRequestHandler(
                new PageProvider(LeftPage.class));
        // The ids "leftPage" and "centerPage" must match the iframe elements in this page's
        // markup, or rendering fails.
        IFrameComponent left = new IFrameComponent("leftPage", request);
        add(left);

        BookmarkablePageRequestHandler handler = new BookmarkablePageRequestHandler(
                new PageProvider(DefaultCPEConfigPage.class));
        IFrameComponent center = new IFrameComponent("centerPage", handler);
        add(center);
    }

}
