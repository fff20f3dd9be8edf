package acs.web.resource;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.form.AjaxFormComponentUpdatingBehavior;
import org.apache.wicket.request.mapper.parameter.PageParameters;

/**
 * Parmater value update behavior
 * 
 */
final class ParamSetBehavior extends
		AjaxFormComponentUpdatingBehavior {
	private TrFileSelectForm form = null;

	ParamSetBehavior(TrFileSelectForm form, String event) {
		super(event);

		this.form = form;
	}

	/**
	 * Navigates to a new ParamSetBrowserPage instead of updating parts of the current page. The
	 * selected file and host are read from the form when the event fires.
	 */
	protected final void onUpdate(AjaxRequestTarget target) {
		PageParameters pageParameters = new PageParameters();

		// init parameters
		pageParameters.add("currentTrFile", form.trFileName);

		pageParameters.add("hostId", form.page.hostId);

		// A full page response, so the browser loads the new page.
		form.setResponsePage(ParamSetBrowserPage.class, pageParameters);
	}
}
