/*
 * Link that deletes all stored message records for the trace page's host IP. It then reloads the
 * trace page for the same host, so the list is rebuilt without them.
 */
package acs.web.resource;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.AjaxFallbackLink;
import org.apache.wicket.request.mapper.parameter.PageParameters;

import x.acs.main.HomeLocator;

final class ClearMsgTraceLink extends AjaxFallbackLink {
	private MsgTracePage page = null;

	ClearMsgTraceLink(MsgTracePage tracePage, String id) {
		super(id);
		page = tracePage;
	}

	public final void onClick(AjaxRequestTarget target) {
		HomeLocator.getMsgRecordHome().delByIp(page.hostIp);

		PageParameters pageParameters = new PageParameters();

		// init parameters
		pageParameters.set("hostIp", page.hostIp);
		// setResponsePage works on both the Ajax and the plain-request path, unlike writing script
		// to the target.
		this.setResponsePage(MsgTracePage.class, pageParameters);
	}
}
