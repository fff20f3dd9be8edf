package acs.web.system;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.form.AjaxButton;
import org.apache.wicket.markup.html.form.Form;

final class AddSubAreaInfoSubmitButton extends AjaxButton {
	
    private AddSubAreaPage.SubAreaInfo info;

    AddSubAreaInfoSubmitButton(AddSubAreaPage.SubAreaInfo injectivity, String s) {
        super(s);
        info = injectivity;
    }

    /**
     * Hands the Ajax submit to the AddSubAreaPage.SubAreaInfo this button was built with, which
     * does the work.
     */
    protected final void onSubmit(AjaxRequestTarget ajaxrequesttarget, Form form) {
        info.doAjaxSubmit(ajaxrequesttarget);
    }
}
