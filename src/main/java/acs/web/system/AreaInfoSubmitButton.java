/*
 * Ajax submit button that forwards each submit to the given AreaInfoForm's doAjaxSubmit, passing
 * both the request target and the submitted form.
 */
package acs.web.system;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.form.AjaxButton;
import org.apache.wicket.markup.html.form.Form;

final class AreaInfoSubmitButton extends AjaxButton {

    private AreaInfoPage.AreaInfoForm form;

    AreaInfoSubmitButton(AreaInfoPage.AreaInfoForm form, String id) {
        super(id);
        this.form = form;
    }

    protected final void onSubmit(AjaxRequestTarget target, Form form) {
        // Here this.form is the AreaInfoForm field, while the bare form is the Wicket parameter
        // that is passed on as the second argument.
        this.form.doAjaxSubmit(target, form);
    }
}
