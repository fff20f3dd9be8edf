/*
 * Ajax link on the host form that opens the parameter browser page, passing the edited host's id
 * as the hostId page parameter.
 */
package acs.web.resource;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.AjaxFallbackLink;
import org.apache.wicket.request.mapper.parameter.PageParameters;

final class BrowserLink extends AjaxFallbackLink {
	private HostEditForm form;

	BrowserLink(HostEditForm hostEditForm, String id) {
		super(id);
		this.form = hostEditForm;
	}

	public void onClick(AjaxRequestTarget target) {
		// AjaxFallbackLink also calls this with a null target when JavaScript is off; target is
		// not used, so both paths make the same redirect.
		PageParameters pp = new PageParameters();
		pp.add("hostId", form.host.getId());
		setResponsePage(ParamSetBrowserPage.class, pp);
	}
}
