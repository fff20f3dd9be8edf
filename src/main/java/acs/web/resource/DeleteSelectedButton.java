/*
 * Ajax button on the filtered host list that deletes every selected host through the page's
 * delHost. It then redirects back to the same filtered list, or alerts and logs if a deletion
 * fails.
 */
package acs.web.resource;

import java.util.ArrayList;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.form.AjaxButton;
import org.apache.wicket.markup.html.form.Form;
import org.apache.wicket.model.IModel;
import org.apache.wicket.request.mapper.parameter.PageParameters;

import x.acs.bean.HostsBean;
import x.acs.util.AppUtils;

final class DeleteSelectedButton extends AjaxButton {
    private FilterCPEListPage page = null;
    
    DeleteSelectedButton(FilterCPEListPage listPage, String id, IModel model, Form form) {
        super(id, model, form);
        page = listPage;
    }

    protected final void onSubmit(AjaxRequestTarget target, Form form) {
        // With nothing selected, the user gets a "not.seleted" alert and nothing is deleted.
        if (page.groupList.size() == 0) {
            AppUtils.alert(target, getString("not.seleted"));

            return;
        }

        try {
            // groupList must be an ArrayList. Deletions stop at the first exception, so hosts
            // earlier in the list stay deleted.
            for (HostsBean bean : (ArrayList<HostsBean>) page.groupList) {
                page.delHost(bean);
            }

            PageParameters pageParameters = new PageParameters();
            pageParameters.set("filter", page.filter);
            pageParameters.add("filterValue", page.filterValue);
            this.setResponsePage(FilterCPEListPage.class, pageParameters);
        } catch (Exception ex) {
            AppUtils.alert(target, getString("del.exception") + ex.getMessage());
            page.log.error(ex.getMessage(), ex);
        }
    }
}
