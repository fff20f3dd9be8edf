/*
 * Labels the saveParamValuesOnChange dropdown's true and false choices with the yes and no texts
 * of the owning form's page.
 */
package acs.web.system;

import org.apache.wicket.markup.html.form.ChoiceRenderer;

final class DeviceProfileSaveParamValuesOnChangeChoiceRenderer extends ChoiceRenderer
{

    @Override
    public final Object getDisplayValue(Object object)
    {
        // Any value not equal to true shows no; object must not be null.
        if(object.equals(new Boolean(true)))
            return owner.page.yes();
        else
            return owner.page.no();
    }

    DeviceProfileSaveParamValuesOnChangeChoiceRenderer(DeviceProfileForm form)
    {
        super();
        owner = form;
    }

    private DeviceProfileForm owner;
}
