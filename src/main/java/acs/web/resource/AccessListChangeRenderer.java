/*
 * Renders choices for the access-list-change dropdown, using each choice object itself as its
 * display label.
 */
package acs.web.resource;

import org.apache.wicket.markup.html.form.ChoiceRenderer;

final class AccessListChangeRenderer extends ChoiceRenderer {
    AccessListChangeRenderer(SetAttrParamForm form) {
    }

    @Override
    public final Object getDisplayValue(final Object choice) {
        return choice;
    }
}
