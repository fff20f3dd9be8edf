/*
 * Navigates from a CPE list row to the parameter browser page, passing the row's host id as
 * hostId; the host is captured when the row is built.
 */
package acs.web.resource;

import org.apache.wicket.markup.html.link.Link;
import org.apache.wicket.request.mapper.parameter.PageParameters;

import x.acs.bean.HostsBean;

/**
 * link to paramBrowser page
 * @see CpeListDataView#populateItem(Item)
 */
final class ParamBrowserLink extends Link
{
	private final HostsBean host;

	ParamBrowserLink(CpeListDataView dv, String id, final HostsBean host)
	{
		super(id);
		this.host = host;
	}

	@Override
	public void onClick()
	{
		PageParameters pp = new PageParameters();
		pp.add("hostId", host.getId());
		setResponsePage(ParamSetBrowserPage.class, pp);
	}
}
