package acs.web.resource;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.AjaxFallbackLink;

import x.acs.bean.HostsBean;
import x.acs.util.AppUtils;

/**
 * link to delete a cpe device
 * @see CpeListDataView#populateItem(Item)
 */
final class CpeListDeleteHostLink extends AjaxFallbackLink
{
    private CpeListDataView page = null;
    private final HostsBean host;

    CpeListDeleteHostLink(CpeListDataView page, String id, final HostsBean host)
    {
        super(id);
        this.page = page;
        this.host = host;
    }

    @Override
    public void onClick(AjaxRequestTarget target)
    {		
        try
        {
        	page.page.delHost(host);
			setResponsePage(CPEListPage.class);
        }
        catch(Exception e)
        {
        	AppUtils.alert2(target, getString("del.exception") + e.getMessage());

            page.page.log.error(e.getMessage(),e);
        }
    }
}
