/*
 * Frames two bookmarkable pages side by side: the menu page on the left and the firmware file page
 * in the centre.
 */
package x.acs.web.software;

import org.apache.wicket.core.request.handler.BookmarkablePageRequestHandler;
import org.apache.wicket.core.request.handler.PageProvider;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import acs.web.BasePage;
import x.acs.web.frame.IFrameComponent;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class CenterPage extends BasePage {
	private static final long serialVersionUID = 1L;

	public CenterPage() {
		// Each iframe loads its page by bookmarkable URL, and the ids "leftPage" and "centerPage"
		// must match wicket:id attributes in this page's markup.
		BookmarkablePageRequestHandler handler = new BookmarkablePageRequestHandler(new PageProvider(LeftPage.class));
		IFrameComponent iframe = new IFrameComponent("leftPage", handler);
		add(iframe);
		
		handler = new BookmarkablePageRequestHandler(new PageProvider(FilePage.class));
		iframe = new IFrameComponent("centerPage", handler);
		add(iframe);
	}
}
