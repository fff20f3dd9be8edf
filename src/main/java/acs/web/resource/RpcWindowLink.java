package acs.web.resource;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.AjaxFallbackLink;

final class RpcWindowLink extends AjaxFallbackLink {
	private HostEditForm page;
	
	RpcWindowLink(HostEditForm page, String id) {
		super(id);
		this.page = page;
	}
	
	/**
	 * Only shows the window; the change is added to the given Ajax target.
	 */
	public final void onClick(AjaxRequestTarget target) {
		page.cpeInfo.rpcWindow.show(target);
	}
}
