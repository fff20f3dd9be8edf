/*
 * Close-button callback for the RPC methods modal. Returning true always lets the window close.
 */
package acs.web.resource;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.extensions.ajax.markup.html.modal.ModalWindow;

final class RpcMethodsCloseButtonCallback implements ModalWindow.CloseButtonCallback {
	RpcMethodsCloseButtonCallback(RpcMethodsModalWindow window) {
	}

	public final boolean onCloseButtonClicked(final AjaxRequestTarget target) {
		return true;
	}
}
