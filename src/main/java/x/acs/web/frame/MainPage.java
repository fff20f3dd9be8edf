/*
 * Builds the main screen out of two frames: one with TopPage and one with the resource CenterPage.
 * Each page is wrapped in a bookmarkable request handler, and FrameComponent writes its URL into
 * the src of a frame tag. The browser then loads each page in a request of its own.
 */
package x.acs.web.frame;

import org.apache.wicket.core.request.handler.BookmarkablePageRequestHandler;
import org.apache.wicket.core.request.handler.PageProvider;
import org.apache.wicket.request.IRequestHandler;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import acs.web.BasePage;
import acs.web.resource.CenterPage;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class MainPage extends BasePage {


    private static final long serialVersionUID = -9029304591975113775L;
    public MainPage()
    {

        // The ids topPage and centerPage must match wicket:id attributes on frame tags in this
        // page's markup.
        IRequestHandler topHandler = new BookmarkablePageRequestHandler(new PageProvider(TopPage.class));
        final FrameComponent top = new FrameComponent( "topPage", topHandler);
        add(top);
        IRequestHandler centerHandler = new BookmarkablePageRequestHandler(new PageProvider(CenterPage.class));
        final FrameComponent center = new FrameComponent("centerPage", centerHandler);
        add(center);
    }

}
