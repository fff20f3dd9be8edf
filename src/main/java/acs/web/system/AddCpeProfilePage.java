/*
 * Builds the add-profile page by loading the stored "Default" device profile, clearing its name
 * and base profile, and handing it to a CpeProfileForm as the starting values. A feedback panel is
 * added after the form. Any failure while loading or building redirects to ErrorPage.
 */
package acs.web.system;

import org.apache.wicket.Component;
import org.apache.wicket.markup.html.panel.FeedbackPanel;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.bean.DeviceProfileBean;
import x.acs.main.HomeLocator;
import acs.web.BasePage;
import x.acs.web.error.ErrorPage;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class AddCpeProfilePage extends BasePage {
	FeedbackPanel feedback;

	public AddCpeProfilePage() {
		try {
			// The "Default" profile supplies every field's starting value. Name and base profile
			// are nulled so the user must enter a new name, and the profile starts with no base.
			DeviceProfileBean profile = HomeLocator.getDeviceProfileHome().findByPrimaryKey("Default");
			profile.setName(null);
			profile.setBaseProfile(null);
			CpeProfileForm infoForm = new CpeProfileForm(this, "infoForm", profile);
			this.add(new Component[] { infoForm });
			this.feedback = new FeedbackPanel("feedback");
			this.add(new Component[] { this.feedback });
		} catch (Exception e) {
			// This catches any exception from the lookup or from building the components. The page
			// is then replaced by ErrorPage rather than rendered half built.
			this.setResponsePage(ErrorPage.class);
		}

	}
}
