/*
 * Link that moves to the parameter browser page for the test page's device, passing its id as
 * hostId. setResponsePage works for both Ajax and plain requests.
 */
package acs.web.resource;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.AjaxFallbackLink;
import org.apache.wicket.request.mapper.parameter.PageParameters;

final class ParamSetBrowserLink extends AjaxFallbackLink {
	private CpeTestPage page;

	ParamSetBrowserLink(CpeTestPage page, String id) {
		super(id);
		this.page = page;
	}

	public final void onClick(AjaxRequestTarget target) {
		PageParameters params = new PageParameters();
		params.add("hostId", page.host.getId());

		// 设置响应页面
		setResponsePage(ParamSetBrowserPage.class, params);

	}
}
