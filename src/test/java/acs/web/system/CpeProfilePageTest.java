/*
 * Drives the device-profile pages through a WicketTester signed in as admin (the list page, the
 * add page and the detail page) and checks each effect in the database through the HomeLocator
 * homes. Each test starts on the list page reached from the left menu link. The helpers addProfile
 * and openProfile assert which page rendered, so later steps can rely on being on it. The
 * after-hook removes the optional host, then the webChild and webBase profiles and their
 * properties.
 */
package acs.web.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.apache.wicket.util.tester.FormTester;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import x.acs.WebPageTestSupport;
import x.acs.bean.DeviceProfileBean;
import x.acs.bean.HostsBean;
import x.acs.main.HomeLocator;

/** Job 19: device profiles, their properties and the rules of deleting them. */
public class CpeProfilePageTest extends WebPageTestSupport {
	/**
	 * Set only by the deletion test; the after-hook deletes it when non-null, so a failed run
	 * leaves no host naming webChild.
	 */
	HostsBean host;

	@Before
	public void openList() {
		tester.startPage(LeftPage.class);
		tester.clickLink("cpeMgrLink");
		tester.assertRenderedPage(CpeProfilePage.class);
	}

	@After
	public void deleteProfiles() {
		if (host != null)
			HomeLocator.getHostsHome().delete(host);
		// webChild is removed before webBase, so the base is never deleted while a profile still
		// names it; each profile's properties go before its row.
		for (String name : new String[] { "webChild", "webBase" }) {
			HomeLocator.getProfilePropertyHome().deleteByProfileName(name);
			DeviceProfileBean profile = profile(name);
			// The profile is null when a test stopped before creating it, or when the test itself
			// deleted it.
			if (profile != null)
				HomeLocator.deleteObject(profile);
		}
	}

	/**
	 * Returns null when no profile has that name, which the assertNull checks rely on.
	 */
	DeviceProfileBean profile(String name) {
		return HomeLocator.getDeviceProfileHome().findByPrimaryKey(name);
	}

	/** Adds a profile from the list page: with base null, "Please Select" stays chosen. */
	void addProfile(String name, String base) {
		tester.startPage(CpeProfilePage.class);
		tester.executeAjaxEvent("pform:addButton", "click");
		tester.assertRenderedPage(AddCpeProfilePage.class);
		FormTester form = tester.newFormTester("infoForm");
		form.setValue("name", name);
		if (base != null)
			form.select("baseProfile", 1 + HomeLocator.getDeviceProfileHome().findAllProfileName().indexOf(base));
		form.submit();
		tester.assertRenderedPage(CpeProfilePage.class);
	}

	void openProfile(String name) {
		tester.startPage(CpeProfilePage.class);
		// row yields the path of the list item whose "name" label shows the profile; ":detail"
		// appends the link inside that row.
		tester.clickLink(row("pform:profileList", "name", name) + ":detail");
		tester.assertRenderedPage(CpeProfileInfoPage.class);
	}

	void addProperty(String name, String value) {
		FormTester form = tester.newFormTester("addPropertyForm");
		form.setValue("apName", name);
		form.setValue("apValue", value);
		form.submit();
	}

	@Test
	public void profilesAreListedAddedEditedAndDeleted() {
		// row fails the test when Default is not listed, so this call alone asserts it.
		row("pform:profileList", "name", "Default");
		addProfile("webBase", null);
		// A profile added without a base takes the Default profile's inform interval.
		assertEquals(profile("Default").getInformInterval(), profile("webBase").getInformInterval());
		assertNull(profile("webBase").getBaseProfile());

		openProfile("webBase");
		FormTester form = tester.newFormTester("infoForm");
		form.setValue("informInterval", "60");
		form.submit();
		tester.assertInfoMessages("Saved");
		assertEquals(Integer.valueOf(60), profile("webBase").getInformInterval());

		tester.startPage(CpeProfilePage.class);
		tester.clickLink(row("pform:profileList", "name", "webBase") + ":delete");
		assertNull(profile("webBase"));
	}

	@Test
	public void propertiesAreAddedOnceInheritedAndDeleted() {
		addProfile("webBase", null);
		addProfile("webChild", "webBase");
		openProfile("webBase");
		addProperty("p1", "v1");
		tester.assertRenderedPage(CpeProfileInfoPage.class);
		// The new property is shown in the profile's own list under its name with its value.
		tester.assertLabel(row("propertyForm:group:propertyList", "pName", "p1") + ":pValue", "v1");
		addProperty("p1", "v2");
		// A second property with an existing name is refused, and the message is shown on the
		// page.
		tester.assertErrorMessages("The property already exists");

		openProfile("webChild");
		// The child lists p1 among its inherited properties, labelled with the profile that
		// defines it.
		tester.assertLabel(row("parentPropertyList", "ppName", "p1") + ":profileName", "webBase");

		openProfile("webBase");
		FormTester form = tester.newFormTester("propertyForm");
		// Checks the first and only property of the group; the Ajax delete button then removes the
		// checked rows.
		form.select("group", 0);
		tester.executeAjaxEvent("propertyForm:group:delProperty", "click");
		assertEquals(0, HomeLocator.getProfilePropertyHome().findByProfile("webBase").size());
	}

	@Test
	public void defaultBaseAndUsedProfilesAreNotDeleted() {
		addProfile("webBase", null);
		addProfile("webChild", "webBase");
		// The delete link answers with a JavaScript alert instead of deleting, as assertAlert
		// reads from the response.
		tester.clickLink(row("pform:profileList", "name", "Default") + ":delete");
		assertAlert("The Default profile cannot be deleted");
		tester.clickLink(row("pform:profileList", "name", "webBase") + ":delete");
		// webBase is refused because webChild names it as its base.
		assertAlert("The profile is the base of another profile");

		// Kept in the field so the after-hook removes the host even if an assertion fails.
		host = HomeLocator.getHostsHome().create(null, "WSN0019", null);
		host.setProfileName("webChild");
		HomeLocator.updateObject(host);
		tester.clickLink(row("pform:profileList", "name", "webChild") + ":delete");
		assertAlert("The profile is used by CPEs");
		// After the three refusals all three profiles still exist.
		assertNotNull(profile("Default"));
		assertNotNull(profile("webBase"));
		assertNotNull(profile("webChild"));
	}
}
