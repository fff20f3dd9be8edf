/*
 * Labels the saveLog dropdown's true and false choices with the yes and no texts of the owning
 * form's page.
 */
package acs.web.system;

import org.apache.wicket.markup.html.form.ChoiceRenderer;

final class DeviceProfileSaveLogChoiceRenderer extends ChoiceRenderer
{

    @Override
    public final Object getDisplayValue(Object object)
    {
        // Anything other than true, including false, shows no; null would throw.
        if(object.equals(new Boolean(true)))
            return owner.page.yes();
        else
            return owner.page.no();
    }

    DeviceProfileSaveLogChoiceRenderer(DeviceProfileForm form)
    {
        super();
        owner = form;
    }

    private DeviceProfileForm owner;
}
