/*
 * Link on the CPE test page that opens MsgTracePage for the current host, passing the host's IP
 * address as the hostIp page parameter.
 */
package acs.web.resource;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.AjaxFallbackLink;
import org.apache.wicket.request.mapper.parameter.PageParameters;

final class MsgTraceLink extends  AjaxFallbackLink {
		private CpeTestPage page;

		MsgTraceLink(CpeTestPage page, String id) {
			super(id);
			this.page=page;
		}

		@Override
		public final void onClick(AjaxRequestTarget target) {
			PageParameters p =new PageParameters();
			p.add("hostIp", page.host.getIpAddress());
			setResponsePage(MsgTracePage.class,p);
		}
	}
