/*
 * Ajax button that passes the host list's current selection to the area-selection panel and opens
 * its modal window.
 */
package acs.web.resource;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.form.AjaxButton;
import org.apache.wicket.markup.html.form.Form;
import org.apache.wicket.model.IModel;

import x.acs.util.AppUtils;

final class FilterCPEListAreaSelectButton extends AjaxButton {
    private FilterCPEListPage page = null;
    
    FilterCPEListAreaSelectButton(FilterCPEListPage listPage, String id, IModel model, Form form) {
        super(id, model, form);
        page = listPage;
    }

    protected final void onSubmit(AjaxRequestTarget target, Form form) {
        // An empty selection only triggers an alert, and the modal stays closed.
        if (page.groupList.size() == 0) {
            AppUtils.alert(target, getString("not.seleted"));

            return;
        }

        // The panel gets the same list object as the page, not a copy.
        page.areaSelectPanel.groupList = page.groupList;
        page.areaSelectModal.show(target);
    }
}
