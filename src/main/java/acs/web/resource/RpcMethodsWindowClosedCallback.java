/*
 * Closed-window callback for the RPC methods modal. It does nothing when the window closes.
 */
package acs.web.resource;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.extensions.ajax.markup.html.modal.ModalWindow;

final class RpcMethodsWindowClosedCallback implements ModalWindow.WindowClosedCallback {
	RpcMethodsWindowClosedCallback(RpcMethodsModalWindow window) {
	}

	public final void onClose(final AjaxRequestTarget target) {
	}
}
