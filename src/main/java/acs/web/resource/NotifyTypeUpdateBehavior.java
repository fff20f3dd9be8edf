/*
 * Ajax behavior for the notify-type dropdown: on the event, the base behavior pushes the value
 * into the model, and onUpdate adds nothing.
 */
package acs.web.resource;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.form.AjaxFormComponentUpdatingBehavior;

final class NotifyTypeUpdateBehavior extends
        AjaxFormComponentUpdatingBehavior {
    NotifyTypeUpdateBehavior(SetAttrParamForm form, String event) {
        super(event);
    }

    protected final void onUpdate(AjaxRequestTarget target) {
    }
}
