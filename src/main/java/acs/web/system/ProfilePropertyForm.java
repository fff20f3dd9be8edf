/*
 * Builds a form that lists the properties stored for one profile inside a check group, with a
 * select-all selector and a delete button. The check group and the button share one selection
 * list, so the button receives the properties the user ticked. If loading or building fails, the
 * stack trace is printed and the error page is shown instead.
 */
package acs.web.system;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.wicket.Component;
import org.apache.wicket.markup.html.form.CheckGroup;
import org.apache.wicket.markup.html.form.CheckGroupSelector;
import org.apache.wicket.markup.html.form.Form;

import x.acs.bean.DeviceProfileBean;
import x.acs.web.error.ErrorPage;

final class ProfilePropertyForm extends Form
{

    public ProfilePropertyForm(final CpeProfileInfoPage page, String id, DeviceProfileBean m_profile)
    {
        super(id);
        Collection propertyList = null;
        profile = m_profile;
        try
        {
			// A null result from findByProfile counts as no properties and becomes an empty list.
			if((propertyList = x.acs.main.HomeLocator.getProfilePropertyHome().findByProfile(profile.getName())) == null)
            {
                propertyList = new ArrayList();
            }
            ProfilePropertyListView list = new ProfilePropertyListView(this, "propertyList", (List)propertyList, 100);
            // The same list instance goes to the check group and to the delete button; giving
            // either its own list would stop the button from seeing the ticked rows.
            ArrayList selectedList = new ArrayList();
            CheckGroup checkGroup = new CheckGroup("group", selectedList);
            add(new Component[] {
                checkGroup
            });
            CheckGroupSelector checkGroupSelector = new CheckGroupSelector("groupselector");
            checkGroup.add(new Component[] {
                checkGroupSelector
            });
            checkGroup.add(new Component[] {
                list
            });
            checkGroup.add(new Component[] {
                new ProfilePropertySubmitButton(this, "delProperty", selectedList)
            });
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
            setResponsePage(ErrorPage.class);
        }
    }

    DeviceProfileBean profile;
}
