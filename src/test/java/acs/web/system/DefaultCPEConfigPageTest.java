/*
 * Checks the default-CPE configuration page. One form stores the CPE authentication type, user and
 * password as properties, and a second form stores the ACS connection-request settings. Each form
 * has an Ajax action that saves and also copies the values onto every host row. The before-hook
 * creates a host so the apply actions have a row to change. The after-hook deletes that host and
 * writes back the six property values listed in restore.
 */
package acs.web.system;

import static org.junit.Assert.assertEquals;

import org.apache.wicket.util.tester.FormTester;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import x.acs.WebPageTestSupport;
import x.acs.bean.HostsBean;
import x.acs.bean.PropertyBean;
import x.acs.bean.PropertyPK;
import x.acs.main.HomeLocator;
import x.acs.web.error.ErrorPage;

/** Jobs 17 and 18: default CPE credentials and ACS connection-request auth, saved and applied to all CPEs. */
public class DefaultCPEConfigPageTest extends WebPageTestSupport {
	/**
	 * Created before each test without credentials, so any username found on it came from an apply
	 * action.
	 */
	HostsBean host;

	@Before
	public void openPage() {
		host = HomeLocator.getHostsHome().create(null, "WSN0017", null);
		tester.startPage(CenterPage.class);
		tester.assertRenderedPage(CenterPage.class);
		tester.startPage(LeftPage.class);
		tester.clickLink("cpeAuthLink");
		tester.assertRenderedPage(DefaultCPEConfigPage.class);
	}

	@After
	public void restore() {
		HomeLocator.getHostsHome().delete(host);
		// The values written back after each test; without them a stored "5" for acs.connect.auth
		// would send every later opening of the page to the error page.
		String[][] defaults = { { "cpe.default.AuthType", "0" }, { "cpe.default.AuthUser", "" }, { "cpe.default.AuthPass", "" },
				{ "acs.connect.auth", "0" }, { "acs.connect.user", "" }, { "acs.connect.pass", "" } };
		for (String[] d : defaults) {
			// Each row is read with the same key as property() and must already exist, since p is
			// used without a check.
			PropertyBean p = HomeLocator.getPropertyHome().findByPrimaryKey(new PropertyPK(0, 1, d[0]));
			p.setValue(d[1]);
			HomeLocator.getPropertyHome().update(p);
		}
	}

	String property(String name) {
		return HomeLocator.getPropertyHome().findByPrimaryKey(new PropertyPK(0, 1, name)).getValue();
	}

	@Test
	public void defaultCpeCredentialsAreSavedThenAppliedToAllCpes() {
		FormTester form = tester.newFormTester("form");
		form.select("authType", 1);
		form.setValue("cpeUser", "cpeuser");
		form.setValue("cpePass", "cpepass");
		form.submit();
		tester.assertInfoMessages("Saved");
		assertEquals("1", property("cpe.default.AuthType"));
		assertEquals("cpeuser", property("cpe.default.AuthUser"));
		assertEquals("cpepass", property("cpe.default.AuthPass"));
		// Submitting the form changes only the properties; the host keeps a null username until
		// applyAll.
		assertEquals(null, HomeLocator.getHostsHome().findByPrimaryKey(host.getId()).getUsername());

		form = tester.newFormTester("form");
		// The type is changed to 2 without a submit; the applyAll click still stores it, as the
		// "2" checked at the end shows.
		form.select("authType", 2);
		tester.executeAjaxEvent("form:applyAll", "click");
		assertAlert("Saved and applied to all CPEs");
		HostsBean saved = HomeLocator.getHostsHome().findByPrimaryKey(host.getId());
		assertEquals(Integer.valueOf(2), saved.getAuthtype());
		assertEquals("cpeuser", saved.getUsername());
		assertEquals("cpepass", saved.getPassword());
		assertEquals("2", property("cpe.default.AuthType"));
	}

	@Test
	public void acsConnectionRequestAuthIsSavedThenAppliedToAllCpes() {
		FormTester form = tester.newFormTester("acsForm");
		form.select("acsAuth", 1);
		form.setValue("acsUser", "acsuser");
		form.setValue("acsPass", "acspass");
		form.submit();
		tester.assertInfoMessages("Saved");
		assertEquals("1", property("acs.connect.auth"));
		assertEquals("acsuser", property("acs.connect.user"));
		assertEquals("acspass", property("acs.connect.pass"));

		// apply writes the stored settings onto every host; an auth value of 1 shows up as
		// conReqAuth TRUE.
		tester.executeAjaxEvent("acsForm:apply", "click");
		assertAlert("Saved and applied to all CPEs");
		HostsBean saved = HomeLocator.getHostsHome().findByPrimaryKey(host.getId());
		assertEquals(Boolean.TRUE, saved.getConReqAuth());
		assertEquals("acsuser", saved.getConReqUser());
		assertEquals("acspass", saved.getConReqPass());
	}

	@Test
	public void aStoredAuthOutOfRangeShowsTheErrorPage() {
		PropertyBean p = HomeLocator.getPropertyHome().findByPrimaryKey(new PropertyPK(0, 1, "acs.connect.auth"));
		p.setValue("5");
		HomeLocator.getPropertyHome().update(p);
		tester.startPage(DefaultCPEConfigPage.class);
		// A stored value the page cannot show makes the application render ErrorPage instead of
		// the page.
		tester.assertRenderedPage(ErrorPage.class);
	}
}
