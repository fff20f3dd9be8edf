/*
 * Shows each baseProfile choice as the choice object itself, so profile names appear unchanged;
 * the constructor ignores its form argument.
 */
package acs.web.system;

import org.apache.wicket.markup.html.form.ChoiceRenderer;

final class DeviceProfileBaseProfileChoiceRenderer extends ChoiceRenderer
{

    @Override
    public final Object getDisplayValue(Object object)
    {
        return object;
    }

    DeviceProfileBaseProfileChoiceRenderer(DeviceProfileForm form)
    {
        super();
    }
}
