/*
 * Ajax behavior on the recovery form's selector. When the event fires, Wicket first updates the
 * component's model, then the form rebuilds its content and the content label is repainted.
 */
package acs.web.resource;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.form.AjaxFormComponentUpdatingBehavior;

final class RecoveryCfgUpdateBehavior extends AjaxFormComponentUpdatingBehavior {
	private CpeTestPage.RecoveryCfgForm form;

	RecoveryCfgUpdateBehavior(CpeTestPage.RecoveryCfgForm form, String event) {
		super(event);
		this.form = form;
	}

	protected final void onUpdate(AjaxRequestTarget target) {
		this.form.updateContent();
		target.add(this.form.content);
	}
}
