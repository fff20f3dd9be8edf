package acs.web.system;

import org.apache.wicket.markup.html.form.ChoiceRenderer;

/**
 * Boolean true is displayed with the page's yes text; every other choice uses no.
 */
final class SaveCfgChoiceRenderer2 extends ChoiceRenderer
{

    @Override
    public final Object getDisplayValue(Object object)
    {
        if(object.equals(new Boolean(true)))
            return owner.page.yes();
        else
            return owner.page.no();
    }

    SaveCfgChoiceRenderer2(DeviceProfileForm form)
    {
        super();
        owner = form;
    }

    private DeviceProfileForm owner;
}
