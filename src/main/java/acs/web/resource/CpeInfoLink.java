/*
 * Row link that opens the device detail page for its host in the same browser window. It does this
 * by sending a window.open script back in the Ajax response.
 */
package acs.web.resource;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.AjaxFallbackLink;
import org.apache.wicket.request.mapper.parameter.PageParameters;

import x.acs.bean.HostsBean;

final class CpeInfoLink extends AjaxFallbackLink {
	private final HostsBean host;

	CpeInfoLink(HostListView listView, String id, HostsBean host) {
		super(id);
		this.host = host;
	}

	public final void onClick(AjaxRequestTarget target) {
		PageParameters params = new PageParameters();

		params.add("hostId", this.host.getId());

		// The URL carries the host id as the hostId page parameter of CpeInfo.
		CharSequence url = getRequestCycle().urlFor(CpeInfo.class, params);

		target.appendJavaScript("window.open('" + url + "', '_self');");
	}
}
