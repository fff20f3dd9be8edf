/*
 * Two-pane frame page. LeftPage loads in the "leftPage" iframe and TemplatePage in the
 * "centerPage" iframe, each through its own bookmarkable request handler.
 */
package acs.web.configure;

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

/**   
 * 左右分栏结构的框架页面
 */
@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class CenterPage extends BasePage{
	private static final long serialVersionUID = 1L;

	public CenterPage(){
		// A bookmarkable handler built from a page class creates a fresh page instance on every
		// iframe load, so neither pane shares component state with this outer page.
		BookmarkablePageRequestHandler leftHandler = new BookmarkablePageRequestHandler(new PageProvider(LeftPage.class));
		IFrameComponent leftFrame = new IFrameComponent("leftPage", leftHandler);
		add(leftFrame);
		BookmarkablePageRequestHandler centerHandler = new BookmarkablePageRequestHandler(new PageProvider(TemplatePage.class));
		IFrameComponent centerFrame = new IFrameComponent("centerPage", centerHandler);
		add(centerFrame);
	}
}
