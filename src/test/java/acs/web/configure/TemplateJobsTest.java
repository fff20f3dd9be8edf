/*
 * Drives the template pages with Wicket's tester against the real persistence layer: it creates a
 * template, refuses a duplicate name and deletes a template, edits a template's properties and
 * name, and saves the apply method. Each test gets a host whose configName the tests point at a
 * template, so the effect of deleting or renaming the template on that host can be checked. Names
 * carry a per-run suffix so data left by other runs does not collide, and tearDown removes the
 * host and any of the three named templates that still exist.
 */
package acs.web.configure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import org.apache.wicket.markup.html.list.ListView;
import org.apache.wicket.util.tester.FormTester;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import x.acs.WebPageTestSupport;
import x.acs.bean.HostsBean;
import x.acs.bean.Template;
import x.acs.main.HomeLocator;
import x.acs.util.AppUtils;

/** 25 to 27: templates, their detail and the apply method, from the configure menu's left page. */
public class TemplateJobsTest extends WebPageTestSupport {
	/**
	 * The current time in ms, modulo 10^8 and written in base 36, gives a suffix of at most six
	 * characters; for example, 12345678 gives "7clzi". The value repeats about every 27.8 hours.
	 */
	static final String RUN = Long.toString(System.currentTimeMillis() % 100000000L, 36);
	HostsBean host;

	@Before
	public void setUp() {
		// Each test gets a fresh host, which some tests point at a template through its
		// configName.
		host = HomeLocator.getHostsHome().create(null, "TPL" + RUN, null);
	}

	@After
	public void tearDown() {
		HomeLocator.getHostsHome().delete(host);
		// Templates are looked up by name because their ids are generated; a null result means the
		// test already removed that template.
		for (String name : new String[] { "T" + RUN, "U" + RUN, "V" + RUN }) {
			Template t = HomeLocator.getTemplateHome().findTemplate(name);
			if (t != null) {
				HomeLocator.getTemplateHome().delTemplate(t.getId());
			}
		}
	}

	/**
	 * Reloads the host from the store, because the pages change the stored row and not this
	 * in-memory copy.
	 */
	String configName() {
		return HomeLocator.getHostsHome().findByPrimaryKey(host.getId()).getConfigName();
	}

	/**
	 * Fills and submits the new-template form; the description is "about " plus the name, which
	 * the tests then look for in the rendered page.
	 */
	void createTemplate(String name) {
		FormTester form = tester.newFormTester("newTForm");
		form.setValue("newName", name);
		form.setValue("newDesc", "about " + name);
		form.submit();
	}

	/** The row path of the named template in TemplatePage's list. */
	String row(String name) {
		// A ListView item's id is its index, so the path is tForm:group:tList:<i>; for example,
		// the third template gives tForm:group:tList:2. The method returns null when no row has
		// that name.
		List list = ((ListView) tester.getComponentFromLastRenderedPage("tForm:group:tList")).getList();
		for (int i = 0; i < list.size(); i++) {
			if (((Template) list.get(i)).getName().equals(name)) {
				return "tForm:group:tList:" + i;
			}
		}
		return null;
	}

	@Test
	public void job25CreateRefuseDuplicateAndDelete() {
		// Reaches TemplatePage through the left menu's link, the way a user would.
		tester.startPage(LeftPage.class);
		tester.clickLink("templateLink");
		tester.assertRenderedPage(TemplatePage.class);
		createTemplate("T" + RUN);
		tester.assertContains("about T" + RUN);
		// Submitting the same name a second time must be refused with the page's error message.
		createTemplate("T" + RUN);
		tester.assertErrorMessages("A template of this name already exists");

		// Points the host at the template before deleting it, so the check can confirm that the
		// delete clears the host's configName.
		host.setConfigName("T" + RUN);
		HomeLocator.updateObject(host);
		tester.clickLink(row("T" + RUN) + ":delete");
		assertNull(HomeLocator.getTemplateHome().findTemplate("T" + RUN));
		assertNull(configName());
		tester.assertContainsNot("about T" + RUN);
	}

	@Test
	public void job26EditTemplateAndProperties() {
		tester.startPage(TemplatePage.class);
		createTemplate("T" + RUN);
		createTemplate("U" + RUN);
		// Opens the detail page for T through its row's modify link.
		tester.clickLink(row("T" + RUN) + ":modify");
		tester.assertRenderedPage(TemplateDetailPage.class);

		FormTester form = tester.newFormTester("newpForm");
		form.setValue("newName", "Dev.Time.NTPServer1");
		form.setValue("newValue", "ntp" + RUN);
		// Picks the first entry of the type choice.
		form.select("newType", 0);
		form.submit();
		tester.assertContains("ntp" + RUN);
		Long id = HomeLocator.getTemplateHome().findTemplate("T" + RUN).getId();
		// Exactly one property is stored for the template after the add.
		assertEquals(1, HomeLocator.getTemplateHome().getTemplateProperty(id).size());
		form = tester.newFormTester("pForm");
		// Ticks the first property's checkbox in the group and presses the group's delete button.
		form.select("group", 0);
		form.submit("group:delButton");
		assertEquals(0, HomeLocator.getTemplateHome().getTemplateProperty(id).size());
		tester.assertContainsNot("ntp" + RUN);

		// The host now points at T, so the rename below can be checked to carry over to the host.
		host.setConfigName("T" + RUN);
		HomeLocator.updateObject(host);
		// A new FormTester is taken after each submit because the page has been rendered again;
		// renaming to U, which already exists, is refused.
		form = tester.newFormTester("tempPForm");
		form.setValue("name", "U" + RUN);
		form.submit();
		tester.assertErrorMessages("A template of this name already exists");
		form = tester.newFormTester("tempPForm");
		form.setValue("name", "V" + RUN);
		form.setValue("desc", "renamed");
		form.submit();
		tester.assertInfoMessages("Saved");
		assertEquals("renamed", HomeLocator.getTemplateHome().findTemplate("V" + RUN).getDesc());
		// After the rename to V, the host's configName follows the template to V.
		assertEquals("V" + RUN, configName());
	}

	@Test
	public void job27SavesApplyMethod() {
		tester.startPage(LeftPage.class);
		tester.clickLink("applyLink");
		tester.assertRenderedPage(TemplateApplyPage.class);
		// Saves the current setting, or "factory" when it is unset, so the test can put it back at
		// the end.
		String before = AppUtils.getPropertyValue("config.apply.method", "factory");
		FormTester form = tester.newFormTester("taForm");
		// Option index 1 is expected to store "hwmodel".
		form.select("method", 1);
		form.submit();
		assertEquals("hwmodel", AppUtils.getPropertyValue("config.apply.method", null));
		AppUtils.saveProperty("config.apply.method", before);
	}
}
