/*
 * Builds the edit form for one device profile, binding each input through a PropertyModel onto the
 * profile bean, so Wicket writes submitted values into that bean before onSubmit runs. Six yes/no
 * dropdowns share one list holding true and false, and each has its own renderer that reads the
 * yes and no texts from the page. The baseProfile dropdown lists the profile names from the
 * profile home, minus this profile's own name. On submit the bean is saved through HomeLocator and
 * a success message is shown.
 */
package acs.web.system;

import java.util.ArrayList;

import org.apache.wicket.Component;
import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.form.DropDownChoice;
import org.apache.wicket.markup.html.form.Form;
import org.apache.wicket.markup.html.form.TextField;
import org.apache.wicket.model.Model;
import org.apache.wicket.model.PropertyModel;
import org.apache.wicket.model.ResourceModel;

import x.acs.bean.DeviceProfileBean;

final class DeviceProfileForm extends Form
{

    public DeviceProfileForm(CpeProfileInfoPage page, String id, DeviceProfileBean profile)
    {
        super(id);
        ArrayList list = null;
        this.page = page;
        this.profile = profile;
        choices.clear();
        // True is added first, so each yes/no dropdown offers yes before no.
        choices.add(new Boolean(true));
        choices.add(new Boolean(false));
        add(new Component[] {
            new Label("name", this.profile.getName())
        });
        add(new Component[] {
            (new TextField("informInterval", new PropertyModel(this.profile, "informInterval"))).setRequired(true).setLabel(new ResourceModel("inform_period"))
        });
        add(new Component[] {
            (new TextField("daysKeepStats", new PropertyModel(this.profile, "daysKeepStats"))).setRequired(true).setLabel(new ResourceModel("data_keeps"))
        });
        add(new Component[] {
            new DropDownChoice("saveStats", new PropertyModel(this.profile, "saveStats"), choices, new DeviceProfileSaveStatsChoiceRenderer(this))
        });
        add(new Component[] {
            new DropDownChoice("saveLog", new PropertyModel(this.profile, "saveLog"), choices, new DeviceProfileSaveLogChoiceRenderer(this))
        });
        add(new Component[] {
            new DropDownChoice("saveCfg", new PropertyModel(this.profile, "saveCfg"), choices, new DeviceProfileSaveCfgChoiceRenderer(this))
        });
        add(new Component[] {
            new DropDownChoice("saveParamValues", new PropertyModel(this.profile, "saveParamValues"), choices, new DeviceProfileSaveParamValuesChoiceRenderer(this))
        });
        // Unlike the other required fields, this label is a literal Model rather than a
        // ResourceModel key, so it does not come from the resource bundle.
        add(new Component[] {
            (new TextField("saveParamValuesInterval", new PropertyModel(this.profile, "saveParamValuesInterval"))).setRequired(true).setLabel(new Model("\u540C\u6B65\u53C2\u6570\u95F4\u9694"))
        });
        add(new Component[] {
            new DropDownChoice("saveParamValuesOnChange", new PropertyModel(this.profile, "saveParamValuesOnChange"), choices, new DeviceProfileSaveParamValuesOnChangeChoiceRenderer(this))
        });
        add(new Component[] {
            new DropDownChoice("saveParamValuesOnBoot", new PropertyModel(this.profile, "saveParamValuesOnBoot"), choices, new DeviceProfileSaveParamValuesOnBootChoiceRenderer(this))
        });
        try
        {
            list = x.acs.main.HomeLocator.getDeviceProfileHome().findAllProfileName();
        }
        catch(Exception ex)
        {
            // If the lookup throws, the dropdown still renders, but it offers no base profiles to
            // choose.
            list = new ArrayList();
        }
        // a profile cannot be its own base profile
        list.remove(this.profile.getName());
        add(new Component[] {
            new DropDownChoice("baseProfile", new PropertyModel(this.profile, "baseProfile"), list, new DeviceProfileBaseProfileChoiceRenderer(this))
        });
    }

    protected final void onSubmit()
    {
        // The bound models have already written the submitted values into this bean during form
        // processing, so saving it persists the edits.
        x.acs.main.HomeLocator.updateObject(profile);
        info(getString("update_success"));
    }

    private DeviceProfileBean profile;
    /**
     * Shared by all six yes/no dropdowns; the constructor fills it.
     */
    private ArrayList choices = new ArrayList();
    /**
     * The yes/no renderers read this through owner.page to get their display texts.
     */
    CpeProfileInfoPage page;

}
