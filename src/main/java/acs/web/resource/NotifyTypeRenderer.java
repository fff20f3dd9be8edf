/*
 * Renders notify-type choices as text through String.valueOf, so a null choice shows as "null".
 */
package acs.web.resource;

import org.apache.wicket.markup.html.form.ChoiceRenderer;

final class NotifyTypeRenderer extends ChoiceRenderer {
    NotifyTypeRenderer(SetAttrParamForm form) {
    }

    @Override
    public final Object getDisplayValue(final Object choice) {
        return String.valueOf(choice);
    }
}
