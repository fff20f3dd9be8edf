/*
 * Ajax submit button that hands each submit to the given AreaInfoPage.SubAreaInfo's doAjaxSubmit
 * with the request target, ignoring the form Wicket passes in.
 */
package acs.web.system;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.form.AjaxButton;
import org.apache.wicket.markup.html.form.Form;

final class SubAreaInfoSubmitButton extends AjaxButton {

    private AreaInfoPage.SubAreaInfo info;

    SubAreaInfoSubmitButton(AreaInfoPage.SubAreaInfo form, String id) {
        super(id);
        this.info = form;
    }

    protected final void onSubmit(AjaxRequestTarget target, Form form) {
        this.info.doAjaxSubmit(target);
    }
}
