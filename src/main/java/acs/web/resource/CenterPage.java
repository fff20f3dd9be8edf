/*
 * Frame page that shows LeftPage in its left inline frame and CPEListPage in its center frame.
 * Each frame gets a bookmarkable request handler, so the frame's URL builds a new instance of the
 * page class.
 */
package acs.web.resource;

import org.apache.wicket.core.request.handler.BookmarkablePageRequestHandler;
import org.apache.wicket.core.request.handler.PageProvider;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.web.frame.IFrameComponent;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class CenterPage extends acs.web.BasePage
{
	private static final long serialVersionUID = 1L;

	public CenterPage()
	{
		BookmarkablePageRequestHandler browserHandler = new BookmarkablePageRequestHandler(
				new PageProvider(LeftPage.class));
		IFrameComponent leftFrame = new IFrameComponent("leftPage",
				browserHandler);
		this.add(leftFrame);

		// The variable is reused; leftFrame already holds the first handler.
		browserHandler = new BookmarkablePageRequestHandler(new PageProvider(
				CPEListPage.class));
		IFrameComponent centerFrame = new IFrameComponent("centerPage",
				browserHandler);
		this.add(centerFrame);
	}

}
