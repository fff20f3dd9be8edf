/*
 * Ajax link that deletes one device through the page held by its data view, then reloads the
 * device list page. If deletion fails, it shows a localized alert with the exception message and
 * logs the error.
 */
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
    private CpeListDataView dataView = null;
    private final HostsBean host;

    CpeListDeleteHostLink(CpeListDataView dataView, String id, final HostsBean host)
    {
        super(id);
        this.dataView = dataView;
        this.host = host;
    }

    @Override
    public void onClick(AjaxRequestTarget target)
    {		
        try
        {
        	// If delHost throws, setResponsePage is skipped, so the user stays on the current page
        	// and sees only the alert.
        	dataView.page.delHost(host);
			setResponsePage(CPEListPage.class);
        }
        catch(Exception e)
        {
        	AppUtils.alert(target, getString("del.exception") + e.getMessage());

            dataView.page.log.error(e.getMessage(),e);
        }
    }
}
