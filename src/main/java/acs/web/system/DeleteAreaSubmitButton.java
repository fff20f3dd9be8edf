/*
 * Ajax submit button that hands each submit to the given AreaInfoPage.DeleteAreaForm's
 * doAjaxSubmit with the request target, ignoring the form Wicket passes in.
 */
package acs.web.system;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.form.AjaxButton;
import org.apache.wicket.markup.html.form.Form;

final class DeleteAreaSubmitButton extends AjaxButton {

    private AreaInfoPage.DeleteAreaForm form;

    DeleteAreaSubmitButton(AreaInfoPage.DeleteAreaForm form, String id) {
        super(id);
        this.form = form;
    }

    protected final void onSubmit(AjaxRequestTarget target, Form form) {
        this.form.doAjaxSubmit(target);
    }
}
