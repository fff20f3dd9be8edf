/*
 * Ajax behavior for the access-list text field: on the event, the base behavior pushes the typed
 * text into its model, and onUpdate adds nothing.
 */
package acs.web.resource;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.form.AjaxFormComponentUpdatingBehavior;

final class AccessListUpdateBehavior extends AjaxFormComponentUpdatingBehavior {
    AccessListUpdateBehavior(SetAttrParamForm form, String event) {
        super(event);
    }

    protected final void onUpdate(AjaxRequestTarget target) {
    }
}
