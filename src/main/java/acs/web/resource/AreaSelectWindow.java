/*
 * Modal window for area selection with a fixed 430 by 300 size and auto-sizing off. Its title
 * comes from the "title" resource key. The "areaSelectModal" cookie name lets the browser keep
 * this window's position and size separate from other modals.
 */
package acs.web.resource;

import org.apache.wicket.extensions.ajax.markup.html.modal.ModalWindow;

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
public class AreaSelectWindow extends ModalWindow
{
	public AreaSelectWindow(String id)
	{
		super(id);
		this.setInitialWidth(430);
		this.setInitialHeight(300);
		this.setAutoSize(false);
		this.setCookieName("areaSelectModal");
		this.setTitle(this.getString("title"));
	}

}
