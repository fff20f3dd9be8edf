/*
 * Displays each auth type label as its own text. The form argument is ignored.
 */
package acs.web.system;

import org.apache.wicket.markup.html.form.ChoiceRenderer;

final class AuthTypeChoiceRenderer extends ChoiceRenderer
{
    @Override
    public final Object getDisplayValue(Object object)
    {
        return object;
    }

    AuthTypeChoiceRenderer(DefaultCPEConfigPageForm form)
    {
    }
}
