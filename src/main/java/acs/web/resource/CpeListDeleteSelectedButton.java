/*
 * Ajax form button that passes each host in the list given at construction to the page's delHost,
 * then reloads the device list page. Any exception shows a localized alert with its message and is
 * logged.
 */
package acs.web.resource;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.form.AjaxButton;
import org.apache.wicket.markup.html.form.Form;
import org.apache.wicket.model.IModel;

import x.acs.bean.HostsBean;
import x.acs.util.AppUtils;

/**
 * ajax button to delete selected devices
 */
final class CpeListDeleteSelectedButton extends AjaxButton
{
    private CPEListPage page = null;
    private final ArrayList hosts;

    CpeListDeleteSelectedButton(CPEListPage page, String id, IModel model, Form form, ArrayList hosts)
    {
        super(id, model, form);

        this.page = page;
        // The list is held by reference, not copied, so the hosts it contains at submit time are
        // the ones deleted.
        this.hosts = hosts;
    }

    @Override
    protected final void onSubmit(AjaxRequestTarget target, Form form)
    {   
        try
        {
            // The first exception ends the loop, so later hosts are not attempted and the list
            // page is not reloaded.
            for(Iterator i = hosts.iterator(); i.hasNext();)
            {
                HostsBean host = (HostsBean)i.next();

                page.delHost(host);
            }
			setResponsePage(CPEListPage.class);
        }
        catch(Exception e)
        {
        	AppUtils.alert(target, getString("del.exception") + e.getMessage());

            page.log.error(e.getMessage(),e);
        }
    }
}
