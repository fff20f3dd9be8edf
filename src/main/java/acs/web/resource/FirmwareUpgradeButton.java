/*
 * Ajax submit button of the firmware download form; after submission it hands the Ajax target to
 * the form's upgrade method.
 */
package acs.web.resource;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.extensions.ajax.markup.html.IndicatingAjaxButton;
import org.apache.wicket.markup.html.form.Form;

final class FirmwareUpgradeButton extends IndicatingAjaxButton {
	private CpeTestPage.FirmwareDownloadForm form;

	FirmwareUpgradeButton(CpeTestPage.FirmwareDownloadForm form, String id) {
		super(id);
		this.form = form;
	}

	protected final void onSubmit(AjaxRequestTarget target, Form submittedForm) {
		form.upgrade(target);
	}
}
