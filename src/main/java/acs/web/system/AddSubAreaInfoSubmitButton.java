/*
 * Ajax submit button that hands each submit to the given AddSubAreaPage.SubAreaInfo's doAjaxSubmit
 * with the request target, ignoring the form Wicket passes in.
 */
package acs.web.system;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.form.AjaxButton;
import org.apache.wicket.markup.html.form.Form;

final class AddSubAreaInfoSubmitButton extends AjaxButton {
	
    private AddSubAreaPage.SubAreaInfo info;

    AddSubAreaInfoSubmitButton(AddSubAreaPage.SubAreaInfo form, String id) {
        super(id);
        info = form;
    }

    protected final void onSubmit(AjaxRequestTarget target, Form form) {
        info.doAjaxSubmit(target);
    }
}
