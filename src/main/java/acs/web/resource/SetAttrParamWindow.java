/*
 * Modal window for setting parameter attributes, fixed at 430 by 300 pixels without auto size and
 * titled from the setattr.param.window.title resource. No content is set here. The cookie name
 * lets the browser keep its size and position.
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
public class SetAttrParamWindow extends ModalWindow{

	public SetAttrParamWindow(String id) {
		super(id);
		setInitialWidth(430);
		setInitialHeight(300);
		setAutoSize(false);
		
		setTitle(this.getString("setattr.param.window.title"));
		setCookieName("SetAttrParamWindow");

	}
}
