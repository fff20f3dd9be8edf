/*
 * Opens the template configuration window for the hosts chosen on the CPE list page, or alerts the
 * user to pick a CPE first when the list is empty.
 */
package acs.web.resource;

import java.util.ArrayList;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.form.AjaxButton;
import org.apache.wicket.markup.html.form.Form;
import org.apache.wicket.model.IModel;

import x.acs.util.AppUtils;

/**
 * ajax button to update selected devices
 */
final class TemplateConfigButton extends AjaxButton
{
    private CPEListPage page = null;
    /**
     * The list given at construction is stored as is, so its contents at submit time decide which
     * hosts are handed to the panel.
     */
    private final ArrayList hosts;

    TemplateConfigButton(CPEListPage page, String id, IModel model, Form form, ArrayList hosts)
    {
        super(id, model, form);

        this.page = page;
        this.hosts = hosts;
    }

    @Override
    protected final void onSubmit(AjaxRequestTarget target, Form form)
    {   
    	if(hosts.size() == 0)
    	{
    		AppUtils.alert(target, getString("please.choose.cpe.first"));
    		
    		return ;
    	}
    	
		this.page.templateConfigPanel.groupList = hosts;
    	this.page.templateConfigWindow.show(target);
    }
}
