/*
 * Ajax link that opens the RPC modal window held by the form's cpeInfo, showing it through the
 * current Ajax request target.
 */
package acs.web.resource;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.AjaxFallbackLink;

final class RpcWindowLink extends AjaxFallbackLink {
	private HostEditForm form;
	
	RpcWindowLink(HostEditForm form, String id) {
		super(id);
		this.form = form;
	}
	
	public final void onClick(AjaxRequestTarget target) {
		form.cpeInfo.rpcWindow.show(target);
	}
}
