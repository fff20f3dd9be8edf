package acs.web.system;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.form.AjaxButton;
import org.apache.wicket.markup.html.form.Form;

final class AreaInfoSubmitButton extends AjaxButton {

    private AreaInfoPage.AreaInfoForm form;

    AreaInfoSubmitButton(AreaInfoPage.AreaInfoForm paramAreaInfoForm, String paramString) {
        super(paramString);
        this.form = paramAreaInfoForm;
    }

    /**
     * Hands both the Ajax target and the submitted form to AreaInfoForm.doAjaxSubmit, which does
     * the work.
     */
    protected final void onSubmit(AjaxRequestTarget paramAjaxRequestTarget, Form paramForm) {
        this.form.doAjaxSubmit(paramAjaxRequestTarget, paramForm);
    }
}
