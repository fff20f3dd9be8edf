/*
 * Labels the saveParamValues dropdown's true and false choices with the owning page's yes and no
 * texts.
 */
package acs.web.system;

import org.apache.wicket.markup.html.form.ChoiceRenderer;

final class DeviceProfileSaveParamValuesChoiceRenderer extends ChoiceRenderer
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

    DeviceProfileSaveParamValuesChoiceRenderer(DeviceProfileForm form)
    {
        super();
        owner = form;
    }

    private DeviceProfileForm owner;
}
