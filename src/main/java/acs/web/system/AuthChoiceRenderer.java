/*
 * Displays each choice object as its own text. The form argument is ignored.
 */
package acs.web.system;

import org.apache.wicket.markup.html.form.ChoiceRenderer;

final class AuthChoiceRenderer extends ChoiceRenderer
{
    @Override
    public final Object getDisplayValue(Object object)
    {
        return object;
    }

    AuthChoiceRenderer(AcsConnecAuthForm form)
    {
    }
}
