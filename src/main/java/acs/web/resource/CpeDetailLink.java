/*
 * Navigates from a row of the CPE list to the CpeInfo page, passing the row's host id as the
 * hostId parameter.
 */
package acs.web.resource;

import org.apache.wicket.markup.html.link.Link;
import org.apache.wicket.request.mapper.parameter.PageParameters;

import x.acs.bean.HostsBean;

/**
 * link to cpeinfo page
 * @see CpeListDataView#populateItem(Item)
 */
final class CpeDetailLink extends Link
{
    /**
     * The host is fixed when the row is built, so the link opens the device shown in that row.
     */
    private final HostsBean host;

    CpeDetailLink(CpeListDataView dv, String id, final HostsBean host)
    {
        super(id);
        this.host = host;
    }

    @Override
    public void onClick()
    {
    	PageParameters pp = new PageParameters();
    	pp.add("hostId",host.getId());
        setResponsePage(CpeInfo.class, pp);
    }
}
