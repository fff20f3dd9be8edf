/*
 * Link that leaves the current page for the backup configuration page and passes the form's host
 * id as the "hostId" parameter.
 */
package acs.web.resource;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.AjaxFallbackLink;
import org.apache.wicket.request.mapper.parameter.PageParameters;

final class BackupCfgLink extends AjaxFallbackLink {
	private HostEditForm form;
	
	BackupCfgLink(HostEditForm form, String id) {
		super(id);
		this.form = form;
	}
	
	public final void onClick(AjaxRequestTarget target) {
		PageParameters parameters = new PageParameters();
		// The target page gets the host id as its "hostId" parameter.
		parameters.add("hostId", form.host.getId());
		setResponsePage(BackupCfgPage.class, parameters);
	}
}
