/*
 * Close-button callback for a modal window that lets the window close on every click by always
 * returning true.
 */
package acs.web.resource;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.extensions.ajax.markup.html.modal.ModalWindow;

final class AlwaysCloseCallback implements ModalWindow.CloseButtonCallback {
	AlwaysCloseCallback(HostEditForm form) {
	}

	public final boolean onCloseButtonClicked(AjaxRequestTarget target) {
		return true;
	}
}
