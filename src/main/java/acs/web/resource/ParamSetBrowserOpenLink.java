/*
 * Row link that opens the parameter browser page for its host, passing the host id as hostId; the
 * list view argument is not kept.
 */
package acs.web.resource;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.AjaxFallbackLink;
import org.apache.wicket.request.mapper.parameter.PageParameters;

import x.acs.bean.HostsBean;

final class ParamSetBrowserOpenLink extends AjaxFallbackLink {
	private final HostsBean host;

	ParamSetBrowserOpenLink(HostListView listView, String id, HostsBean host) {
		super(id);
		this.host = host;
	}

	public final void onClick(AjaxRequestTarget target) {
		PageParameters params = new PageParameters();

		params.add("hostId", this.host.getId());

		// 设置响应页面
		if (target == null) {
			setResponsePage(ParamSetBrowserPage.class, params);
			return;
		}
		CharSequence url = getRequestCycle().urlFor(ParamSetBrowserPage.class, params);
		// In Ajax mode the script loads the page into the parent frame.
		target.appendJavaScript("window.open('" + url + "', '_parent');");
	}
}
