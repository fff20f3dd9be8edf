/*
 * Opens the CPE test page for the host bound to a list row, passing its id as hostId; the click
 * ends in a full page response rather than a partial Ajax update.
 */
package acs.web.resource;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.AjaxFallbackLink;
import org.apache.wicket.request.mapper.parameter.PageParameters;

import x.acs.bean.HostsBean;

final class TestHostLink extends AjaxFallbackLink
{
    private final HostsBean host;

    TestHostLink(CpeListDataView dv, String id, final HostsBean host)
    {
        super(id);
        this.host = host;
    }

    @Override
    public void onClick(AjaxRequestTarget target)
    {
		PageParameters pp = new PageParameters();
    	pp.add("hostId",host.getId());
		setResponsePage(CpeTestPage.class, pp);

    }
}
