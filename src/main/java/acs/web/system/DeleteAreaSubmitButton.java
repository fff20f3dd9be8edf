package acs.web.system;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.form.AjaxButton;
import org.apache.wicket.markup.html.form.Form;

final class DeleteAreaSubmitButton extends AjaxButton {

    private AreaInfoPage.DeleteAreaForm form;

    DeleteAreaSubmitButton(AreaInfoPage.DeleteAreaForm paramDeleteAreaForm, String paramString) {
        super(paramString);
        this.form = paramDeleteAreaForm;
    }

    /**
     * Hands the Ajax submit to the owning DeleteAreaForm. Only the request target is passed along.
     */
    protected final void onSubmit(AjaxRequestTarget paramAjaxRequestTarget, Form paramForm) {
        this.form.doAjaxSubmit(paramAjaxRequestTarget);
    }
}
