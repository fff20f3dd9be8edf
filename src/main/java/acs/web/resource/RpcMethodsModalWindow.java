/*
 * Modal window that shows the RPC method panel for one device, fixed at 430 by 300 pixels without
 * auto size. The panel is built once, in the constructor, from the host passed here.
 */
package acs.web.resource;

import org.apache.wicket.extensions.ajax.markup.html.modal.ModalWindow;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.bean.HostsBean;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class RpcMethodsModalWindow extends ModalWindow {


	RpcMethodsModalPanel modalPanel;


	public RpcMethodsModalWindow(String id,HostsBean host) {
		super(id);
		this.modalPanel = new RpcMethodsModalPanel(getContentId(),host);
		setInitialWidth(430);
		setInitialHeight(300);
		setAutoSize(false);
		// Gives the panel a back-reference to this window before it is set as content.
		modalPanel.parentWindow = this;
		setContent(modalPanel);

		setTitle(this.getString("window.title"));
		// The cookie name lets the browser remember this window's size and position.
		setCookieName("RpcMethodsModalWindow");
		setCloseButtonCallback(new RpcMethodsCloseButtonCallback(this));
		setWindowClosedCallback(new RpcMethodsWindowClosedCallback(this));

	}

}
