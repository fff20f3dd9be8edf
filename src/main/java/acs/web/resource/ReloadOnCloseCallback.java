/*
 * Window-closed callback for the area-selection modal that reloads the host page through the
 * form's shared CpeInfo once the modal has closed.
 */
package acs.web.resource;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.extensions.ajax.markup.html.modal.ModalWindow;

final class ReloadOnCloseCallback implements ModalWindow.WindowClosedCallback {
	private HostEditForm form;

	ReloadOnCloseCallback(HostEditForm hostEditForm) {
		this.form = hostEditForm;
	}
	
	public void onClose(AjaxRequestTarget target) {
		form.cpeInfo.reloadPage();
	}
}
