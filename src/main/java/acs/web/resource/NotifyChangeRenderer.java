/*
 * Renders choices for the notify-change dropdown, using each choice object itself as its display
 * label.
 */
package acs.web.resource;

import org.apache.wicket.markup.html.form.ChoiceRenderer;

final class NotifyChangeRenderer extends ChoiceRenderer {
    NotifyChangeRenderer(SetAttrParamForm form) {
    }

    @Override
    public final Object getDisplayValue(final Object choice) {
        return choice;
    }
}
