/*
 * Adds a name/value property to one device profile. Two required text fields write into the name
 * and value fields. onSubmit looks up the pair (profile name, property name) and creates the
 * property only if that lookup returns null. It then reloads CpeProfileInfoPage for the same
 * profile so the new entry appears. A duplicate name or any exception keeps the user on the page
 * with an error message.
 */
package acs.web.system;

import org.apache.wicket.markup.html.form.Form;
import org.apache.wicket.markup.html.form.TextField;
import org.apache.wicket.model.PropertyModel;
import org.apache.wicket.model.ResourceModel;
import org.apache.wicket.request.mapper.parameter.PageParameters;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.bean.DeviceProfileBean;
import x.acs.bean.ProfilePropertyBean;
import x.acs.bean.ProfilePropertyPK;
import x.acs.main.HomeLocator;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
class AddPropertyForm extends Form
{
    public AddPropertyForm(CpeProfileInfoPage page,String id,DeviceProfileBean profile)
    {
        super(id);
        parentPage = page;
        this.profile = profile;
        init();
    }
    
    private void init()
    {
        // setRequired makes validation reject an empty field before onSubmit runs. The label
        // supplies the resource-based field name used in that validation message.
        TextField nameField = (TextField)(new TextField("apName",new PropertyModel(this,"name"))).setRequired(true);
        nameField.setLabel(new ResourceModel("name"));
        add(nameField);
        TextField valueField = (TextField)(new TextField("apValue",new PropertyModel(this,"value"))).setRequired(true);
        valueField.setLabel(new ResourceModel("value"));
        add(valueField);
    }
    
    protected void onSubmit()
    {
        try {
            // The key combines the profile name with the entered property name, so the same
            // property name can exist in different profiles.
            ProfilePropertyBean pp = HomeLocator.getProfilePropertyHome().findByPrimaryKey(new ProfilePropertyPK(profile.getName(),name)); 
            if(pp == null){
                HomeLocator.getProfilePropertyHome().create(profile.getName(),name,value);
                PageParameters params = new PageParameters();
                // The info page reads profileName from the request and shows the error page when
                // it is absent, so this parameter is required.
                params.set("profileName", profile.getName());
                setResponsePage(CpeProfileInfoPage.class,params);
            }else{
                error(getString("node.exists"));
            }
        }
        catch(Exception e)
        {
            // The exception message is appended unchanged after the localized prefix.
            error((new StringBuilder()).append(getString("create.fail.exception")).append(e.getMessage()).toString());
        }
    }

    DeviceProfileBean profile;

    String name;

    String value;

    final CpeProfileInfoPage parentPage;

    {
        name = "";
        value = "";
    }
}
