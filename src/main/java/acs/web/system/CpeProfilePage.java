/*
 * Lists all device profiles inside ProfileForm, along with a total count label, a paging navigator
 * bound to the list, and a button for creating a new profile. If loading fails, the page redirects
 * to ErrorPage.
 */
package acs.web.system;

import java.util.Collection;
import java.util.List;

import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.navigation.paging.PagingNavigator;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import acs.web.BasePage;
import x.acs.web.error.ErrorPage;
import x.acs.main.HomeLocator;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class CpeProfilePage extends BasePage {
	
	public CpeProfilePage() {

		try {
			ProfileForm pform = new ProfileForm(this, "pform");
			Collection profiles = HomeLocator.getDeviceProfileHome().findAll();
			DeviceProfileListView profileList = new DeviceProfileListView(this,
					"profileList", (List) profiles, 15);
			pform.add(profileList);

			// The count is the size of the whole collection, not just the rows shown on the
			// current page.
			pform.add(new Label("totalCount", profiles.size()));

			PagingNavigator navigator = new PagingNavigator("navigator",
					profileList);
			pform.add(navigator);
			pform.add(new AddProfileButton(this, "addButton"));
			add(pform);
		} catch (Exception e) {
			this.setResponsePage(ErrorPage.class);
		}

	}
}
