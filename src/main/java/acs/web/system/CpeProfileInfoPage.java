/*
 * Shows one device profile, named by the profileName request parameter. The page holds the
 * profile's details form, its property form, a form to add properties, and a list of properties
 * inherited through its chain of base profiles. A failure while loading sends the user to
 * ErrorPage with the exception as a parameter.
 */
package acs.web.system;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.wicket.markup.html.panel.FeedbackPanel;
import org.apache.wicket.request.mapper.parameter.PageParameters;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import acs.web.BasePage;
import x.acs.web.error.ErrorPage;
import x.acs.bean.DeviceProfileBean;
import x.acs.main.HomeLocator;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class CpeProfileInfoPage extends BasePage {
	FeedbackPanel feedback;

	public CpeProfileInfoPage() {

		// toString on the parameter value gives null when the parameter is absent, and the next
		// check turns that into the error page.
		String profileName = getRequest().getRequestParameters()
				.getParameterValue("profileName").toString();

		if (profileName == null) {
			this.setResponsePage(ErrorPage.class);
			return;
		}

		try {
			DeviceProfileBean profile = HomeLocator.getDeviceProfileHome()
					.findByPrimaryKey(profileName);

			DeviceProfileForm infoForm = new DeviceProfileForm(this,
					"infoForm", profile);
			add(infoForm);

			ProfilePropertyForm propertyForm = new ProfilePropertyForm(this,
					"propertyForm", profile);
			add(propertyForm);

			AddPropertyForm form = new AddPropertyForm(this, "addPropertyForm",
					profile);
			add(form);

			// Inherited properties are collected starting from the base profile, not from this
			// one. The profile's own properties are handled by ProfilePropertyForm.
			Collection propertys = null;

			if (profile.getBaseProfile() != null) {
				DeviceProfileBean base = HomeLocator.getDeviceProfileHome()
						.findByPrimaryKey(profile.getBaseProfile());

				propertys = loadAllParentProperty(base);
			} else {
				propertys = new ArrayList();
			}

			ParentPropertyListView parentPropertyList = new ParentPropertyListView(
					this, "parentPropertyList", (List) propertys, 100);
			add(parentPropertyList);

			feedback = new FeedbackPanel("feedback");
			add(feedback);

		} catch (Exception e) {
			PageParameters params = new PageParameters();
			params.set("ex", e);
			this.setResponsePage(ErrorPage.class, params);
			return;
		}

	}

	/**
	 * Recursively collects properties from dp, then from its base, and so on up the chain. For a
	 * chain A → B → C, calling this with B returns B's properties followed by C's. The collection
	 * returned by findByProfile is extended in place with addAll.
	 */
	private Collection loadAllParentProperty(DeviceProfileBean dp) {
		Collection result = HomeLocator.getProfilePropertyHome()
				.findByProfile(dp.getName());

		if (dp.getBaseProfile() != null) {
			DeviceProfileBean parent = HomeLocator.getDeviceProfileHome()
					.findByPrimaryKey(dp.getBaseProfile());
			result.addAll(loadAllParentProperty(parent));
		}
		return result;
	}
}
