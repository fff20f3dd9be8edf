/*
 * Drives the resource pages of the web console through Wicket's tester, against the stores reached
 * through HomeLocator. Before each test, addCpes builds a hardware model with two CPEs, A and B,
 * under it, plus an area. All of them are named with the RUN suffix so that lookups by name or
 * label find only these rows. After each test, removeCpes takes them down again and skips the CPEs
 * a test has already deleted. The helpers openCpeList, index and row find a CPE's row in the paged
 * list by serial number, and pick fires a dropdown's change event, so tests address rows and
 * choices by content, not by fixed position.
 */
package acs.web.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileWriter;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Iterator;

import org.apache.wicket.Component;
import org.apache.wicket.MarkupContainer;
import org.apache.wicket.markup.html.form.AbstractChoice;
import org.apache.wicket.markup.html.form.FormComponent;
import org.apache.wicket.request.mapper.parameter.PageParameters;
import org.apache.wicket.util.tester.FormTester;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import x.acs.WebPageTestSupport;
import x.acs.bean.Area;
import x.acs.bean.ConfigurationBean;
import x.acs.bean.HardwareModelBean;
import x.acs.bean.HostsBean;
import x.acs.bean.MsgRecord;
import x.acs.bean.PropertyBean;
import x.acs.bean.PropertyPK;
import x.acs.bean.Template;
import x.acs.main.HomeLocator;
import x.acs.util.AppUtils;
import x.acs.web.error.ErrorPage;

/** Jobs 7 to 12, 14 to 16 of JOBS.md through the resource pages, on two CPEs of a model of their own (no device answers). */
public class ResourcePagesTest extends WebPageTestSupport {
	/**
	 * Milliseconds modulo 10^8, written in base 36, which gives at most six characters; for
	 * example, 12345 gives "9ix". The value is static, so every test in one class load shares it,
	 * and clean-up after each test keeps the names from clashing.
	 */
	static final String RUN = Long.toString(System.currentTimeMillis() % 100000000L, 36);
	HardwareModelBean model;
	HostsBean a;
	HostsBean b;
	Area area;

	/**
	 * The model is saved first because cpe() needs its id; the area gets parent id 0, and job 9
	 * and job 10 later find it in the area tree by its name.
	 */
	@Before
	public void addCpes() {
		model = new HardwareModelBean();
		model.create("00" + RUN, "IGD", "1", "Maker" + RUN, "Model" + RUN);
		HomeLocator.getBaseDAO().save(model);
		// A's address is the one whose message records job 16 creates and removeCpes clears.
		a = cpe("A", "127.0.0.6");
		b = cpe("B", "127.0.0.5");
		area = new Area();
		area.setName("Area" + RUN);
		area.setParentId(0L);
		HomeLocator.getAreaHome().saveArea(area);
	}

	/**
	 * The create call takes only model, serial and connection URL (port 7547 on the given
	 * address), so the address, profile and software are set afterwards and written with a second
	 * update; job 7 reads the "1.0" back in the softVersion column.
	 */
	HostsBean cpe(String sn, String ip) {
		HostsBean host = HomeLocator.getHostsHome().create(model.getId(), sn + RUN, "http://" + ip + ":7547/");
		host.setIpAddress(ip);
		host.setProfileName("Default");
		host.setCurrentSoftware("1.0");
		HomeLocator.updateObject(host);
		return host;
	}

	@After
	public void removeCpes() {
		// Jobs 7, 10 and 15 delete CPEs themselves, so each one is deleted only if it is still
		// stored.
		for (HostsBean host : new HostsBean[] { a, b }) {
			if (stored(host) != null) {
				HomeLocator.getHostsHome().delete(host);
			}
		}
		if (HomeLocator.getHardwareModelHome().findByPrimaryKey(model.getId()) != null) {
			HomeLocator.getHardwareModelHome().delete(model);
		}
		HomeLocator.getAreaHome().deleteArea(area);
		// Job 16 clears these records itself, but this line also removes them when that test stops
		// before its clearAllLink step.
		HomeLocator.getMsgRecordHome().delByIp("127.0.0.6");
	}

	/**
	 * Re-reads the CPE from the store, so assertions see what the pages wrote and not the
	 * in-memory bean; returns null once the CPE is deleted.
	 */
	HostsBean stored(HostsBean host) {
		return HomeLocator.getHostsHome().findByPrimaryKey(host.getId());
	}

	/** Opens the CPE list on its last page, where the CPEs added last are. */
	void openCpeList() {
		tester.startPage(CPEListPage.class);
		// The last-page link is clicked only while it is enabled, so a list that is already on its
		// last page stays as rendered.
		if (tester.getComponentFromLastRenderedPage("form:group:navigator:last").isEnabled()) {
			tester.clickLink("form:group:navigator:last");
		}
	}

	/** The index of the row of the repeater at path whose "sn" label shows the CPE's serial number. */
	int index(String path, HostsBean host) {
		// Rows are visited in the repeater's order, and the position returned is what callers pass
		// to form.select("group", i), which ties row order to the check group's choice order.
		Iterator rows = ((MarkupContainer) tester.getComponentFromLastRenderedPage(path)).iterator();
		for (int i = 0; rows.hasNext(); i++) {
			if (host.getSerialNo().equals(((MarkupContainer) rows.next()).get("sn").getDefaultModelObjectAsString())) {
				return i;
			}
		}
		// fail throws, so callers never see the -1, which is there only to end the method.
		fail(host.getSerialNo() + " is not listed");
		return -1;
	}

	String row(String path, HostsBean host) {
		// Steps a fresh iterator past the index() earlier rows; for index 2 it skips two rows and
		// returns the path of the third, to which callers append ids such as ":delete" or
		// ":detail".
		Iterator rows = ((MarkupContainer) tester.getComponentFromLastRenderedPage(path)).iterator();
		for (int i = index(path, host); i > 0; i--) {
			rows.next();
		}
		return ((Component) rows.next()).getPageRelativePath();
	}

	/** Picks the choice shown as text in the dropdown at path through its onchange behaviour. */
	void pick(String path, String text) {
		AbstractChoice choice = (AbstractChoice) tester.getComponentFromLastRenderedPage(path);
		// The match is on the renderer's display value. The posted input value is the choice's
		// position in the list, so the third choice posts "2"; the change event then runs the
		// dropdown's behaviour with that input.
		for (int i = 0; i < choice.getChoices().size(); i++) {
			if (text.equals(String.valueOf(choice.getChoiceRenderer().getDisplayValue(choice.getChoices().get(i))))) {
				tester.getRequest().getPostParameters().setParameterValue(((FormComponent) choice).getInputName(), "" + i);
				tester.executeAjaxEvent(choice, "change");
				return;
			}
		}
		fail(text + " is not a choice of " + path);
	}

	/** 7: the paged list shows model and versions; one CPE or the ticked ones are deleted with their configs and uploads. */
	@Test
	public void job07ListAndDeleteCpes() throws Exception {
		// A stored config and an upload folder are created so the test can check that deleting the
		// CPE removes both.
		HomeLocator.getConfigurationHome().create(a.getId(), "1.cfg");
		File uploads = new File(AppUtils.getUploadsDir(), a.getSerialNo());
		uploads.mkdirs();
		openCpeList();
		String row = row("form:group:cpeList", a);
		tester.assertLabel(row + ":manufactor", "Maker" + RUN);
		tester.assertLabel(row + ":type", "Model" + RUN);
		tester.assertLabel(row + ":softVersion", "1.0");
		// After the single-row delete, the list is opened again so the ticking part starts from a
		// freshly rendered page.
		tester.clickLink(row + ":delete", true);
		assertNull(stored(a));
		assertTrue(HomeLocator.getConfigurationHome().findByHostId(a.getId()).isEmpty());
		assertFalse(uploads.exists());
		openCpeList();
		FormTester form = tester.newFormTester("form");
		// B is ticked by its row position and removed through the Ajax delete button.
		form.select("group", index("form:group:cpeList", b));
		tester.executeAjaxEvent("form:group:delButton", "click");
		assertNull(stored(b));
	}

	/** 8: applying a template with nothing ticked is refused; the ticked CPEs get the template's name. */
	@Test
	public void job08ApplyTemplate() {
		Template template = new Template();
		template.setName("Tpl" + RUN);
		HomeLocator.getTemplateHome().saveTemplate(template);
		try {
			openCpeList();
			// The first click comes with nothing ticked and must only raise the alert; the list is
			// then reopened for a clean form.
			tester.executeAjaxEvent("form:group:applyConfigButton", "click");
			assertAlert("Please choose a CPE first");
			openCpeList();
			FormTester form = tester.newFormTester("form");
			form.select("group", index("form:group:cpeList", a));
			form.select("group", index("form:group:cpeList", b));
			tester.executeAjaxEvent("form:group:applyConfigButton", "click");
			String apply = "form:templateConfigWindow:content:applyTemplateForm";
			AbstractChoice templates = (AbstractChoice) tester.getComponentFromLastRenderedPage(apply + ":templateName");
			// Finds the position of this run's template among the choices; if it is absent, get
			// throws and the test errors out.
			int i = 0;
			while (!((Template) templates.getChoices().get(i)).getName().equals("Tpl" + RUN)) {
				i++;
			}
			tester.newFormTester(apply).select("templateName", i);
			tester.executeAjaxEvent(apply + ":applyButton", "click");
			assertAlert("Config template applied");
			assertEquals("Tpl" + RUN, stored(a).getConfigName());
			assertEquals("Tpl" + RUN, stored(b).getConfigName());
		} finally {
			// The template is removed even when an assertion above fails.
			HomeLocator.getTemplateHome().delTemplate(template.getId());
		}
	}

	/** 9: CpeInfo refuses an auth type without user and password, saves the settings, and moves the CPE to an area. */
	@Test
	public void job09EditCpe() {
		openCpeList();
		tester.clickLink(row("form:group:cpeList", a) + ":detail");
		tester.assertRenderedPage(CpeInfo.class);
		FormTester form = tester.newFormTester("info");
		// Choice 1 with empty user and password must give both errors and leave authtype unset in
		// the store.
		form.select("authType", 1);
		form.submit();
		tester.assertErrorMessages("This auth type needs a user name", "This auth type needs a password");
		assertNull(stored(a).getAuthtype());
		form = tester.newFormTester("info");
		// Choice 0 of conReqAuth is stored as true, and choice 2 of authType is stored as 2, as
		// the assertions below check.
		form.select("conReqAuth", 0);
		form.setValue("conReqUser", "cru");
		form.setValue("conReqPass", "crp");
		form.select("authType", 2);
		form.setValue("username", "u");
		form.setValue("password", "p");
		form.submit();
		tester.assertInfoMessages("Saved");
		HostsBean saved = stored(a);
		assertEquals(Integer.valueOf(2), saved.getAuthtype());
		assertEquals("u", saved.getUsername());
		assertEquals("p", saved.getPassword());
		assertTrue(saved.getConReqAuth());
		assertEquals("cru", saved.getConReqUser());
		tester.executeAjaxEvent("info:changeAreaButton", "click");
		// Pressing OK before any area is picked must only alert; the area is then clicked in the
		// tree and OK stores its id on A.
		tester.clickLink("info:areaSelectModal:content:selectOK", true);
		assertAlert("Select area");
		tester.clickLink(treeLink("Area" + RUN), true);
		tester.clickLink("info:areaSelectModal:content:selectOK", true);
		assertEquals(area.getId(), stored(a).getAreaId());
	}

	/** 10: the manufacturer, model and area trees open the filtered list, where the ticked CPEs move to an area and CPEs are deleted. */
	@Test
	public void job10TreesAndFilteredList() {
		tester.startPage(ManufacturerViewPage.class);
		// The tree label carries the CPE count, and it is 2 because the fixture model has only A
		// and B; clicking the node must answer with a target of 'pFrame'.
		tester.clickLink(treeLink("Maker" + RUN + "(2 CPE)"), true);
		tester.assertContains("'pFrame'");
		tester.startPage(ModelViewPage.class);
		tester.clickLink(treeLink("Model" + RUN + "(2 CPE)"), true);
		tester.assertContains("'pFrame'");
		// Filtering by this run's model name lists exactly A and B, so group choices 0 and 1 below
		// tick both of them.
		tester.startPage(FilterCPEListPage.class, new PageParameters().add("filter", "displayName").add("filterValue", "Model" + RUN));
		tester.assertLabel("form:group:totalCount", "2");
		tester.executeAjaxEvent("form:group:changeAreaButton", "click");
		assertAlert("No CPE is selected");
		FormTester form = tester.newFormTester("form");
		form.select("group", 0);
		form.select("group", 1);
		tester.executeAjaxEvent("form:group:changeAreaButton", "click");
		tester.clickLink(treeLink("Area" + RUN), true);
		tester.clickLink("form:areaSelectModal:content:selectOK", true);
		assertEquals(area.getId(), stored(a).getAreaId());
		assertEquals(area.getId(), stored(b).getAreaId());
		tester.startPage(AreaViewPage.class);
		tester.clickLink(treeLink("Area" + RUN), true);
		tester.assertContains("'pFrame'");
		// After the area move, both CPEs are in the run's area, so the area filter lists them; the
		// page is reopened after the first delete.
		tester.startPage(FilterCPEListPage.class, new PageParameters().add("filter", "area").add("filterValue", area.getId()));
		tester.clickLink(row("form:group:cpeList", a) + ":delete", true);
		assertNull(stored(a));
		tester.startPage(FilterCPEListPage.class, new PageParameters().add("filter", "area").add("filterValue", area.getId()));
		form = tester.newFormTester("form");
		form.select("group", index("form:group:cpeList", b));
		tester.executeAjaxEvent("form:group:delButton", "click");
		assertNull(stored(b));
	}

	/** 11 and 12: from CpeInfo, a stored config is picked, shown and marked for restore; an uploaded log is picked and shown. */
	@Test
	public void job11And12StoredConfigsAndLogs() throws Exception {
		// Two configs and two log files, each stamped with the same instant as its create time or
		// last-modified time, so the choices can be told apart by time.
		for (long time : new long[] { 1500000000000L, 1600000000000L }) {
			ConfigurationBean cfg = HomeLocator.getConfigurationHome().create(a.getId(), time + ".cfg");
			cfg.setCreateTime(new Timestamp(time));
			cfg.setConfig(("config of " + time).getBytes());
			HomeLocator.updateObject(cfg);
			File log = new File(AppUtils.getUploadsDir(), a.getSerialNo() + "/log/" + time + ".log");
			log.getParentFile().mkdirs();
			FileWriter out = new FileWriter(log);
			out.write("log of " + time);
			out.close();
			log.setLastModified(time);
		}
		tester.startPage(CpeInfo.class, new PageParameters().add("hostId", a.getId()));
		tester.clickLink("info:cfgBackups", true);
		tester.assertRenderedPage(BackupCfgPage.class);
		// The display text comes from the page's own renderer, so the test does not restate its
		// format. Taking element 1 expects findByHostId to return the 1600000000000 config second,
		// which the next assertion checks.
		pick("cfgChoice", new BackupCfgChoiceRenderer(null).getDisplayValue(HomeLocator.getConfigurationHome().findByHostId(a.getId()).get(1)).toString());
		tester.assertContains("config of 1600000000000");
		// Restoring marks the CPE for a forced config load and stores the chosen file name.
		tester.clickLink("recoveryCfg", true);
		assertTrue(stored(a).getCfgforce());
		assertEquals("1600000000000.cfg", stored(a).getCfgName());
		tester.startPage(CpeInfo.class, new PageParameters().add("hostId", a.getId()));
		tester.clickLink("info:logBackups", true);
		tester.assertRenderedPage(BackupLogPage.class);
		// The log renderer is given the file name without ".log".
		pick("logChoice", new BackupLogChoiceRenderer(null).getDisplayValue("1600000000000").toString());
		tester.assertContains("log of 1600000000000");
	}

	/** 14 and 15: the browser shows the data model of the chosen TR file and opens NodeOperPage, which refuses a missing command key or device. */
	@Test
	public void job14And15ParameterBrowser() {
		openCpeList();
		tester.clickLink(row("form:group:cpeList", a) + ":browser");
		tester.assertRenderedPage(ParamSetBrowserPage.class);
		tester.clickLink(treeLink(".DeviceSummary"), true);
		tester.assertContains("'pFrame'");
		pick("TRNameForm:trFileSelector", "TR-104");
		tester.assertRenderedPage(ParamSetBrowserPage.class);
		tester.clickLink("expandAll");
		treeLink("VoiceProfileNumberOfEntries");
		// NodeOperPage takes the node's short name, its full path with the {i} placeholder, and
		// the CPE id.
		PageParameters node = new PageParameters().add("nodeName", "Forwarding.{i}.").add("fullName", ".Layer3Forwarding.Forwarding.{i}.").add("hostId", a.getId());
		for (String operation : new String[] { "AddObject", "DeleteObject" }) {
			tester.startPage(NodeOperPage.class, node);
			// Each operation is chosen by its position in the form's own operations array; with
			// the value field left empty, both operations must be refused for lack of a command
			// key.
			String[] operations = ((OperForm) tester.getComponentFromLastRenderedPage("operForm")).operations;
			tester.newFormTester("operForm", false).select("operation", Arrays.asList(operations).indexOf(operation));
			tester.executeAjaxEvent("operForm:ajax-button", "click");
			tester.assertContains(operation + " needs a command key in the value field");
		}
		// Opening the page without parameters must lead to the error page.
		tester.startPage(NodeOperPage.class);
		tester.assertRenderedPage(ErrorPage.class);
		// A is deleted directly, so the same parameters now point at a CPE that no longer exists;
		// removeCpes then skips A.
		HomeLocator.getHostsHome().delete(a);
		tester.startPage(NodeOperPage.class, node);
		tester.executeAjaxEvent("operForm:ajax-button", "click");
		tester.assertContains("The device does not exist");
	}

	/** 16: the test console (test mode) saves and shows the ACS IP, steps through the message trace and clears it. */
	@Test
	public void job16TestConsole() {
		// The current ACS IP property is read first so that the finally block can restore the
		// value the test overwrites.
		PropertyBean acsIp = HomeLocator.getPropertyHome().findByPrimaryKey(new PropertyPK(0, 1, "sys.main.to.cpe.ip"));
		String before = acsIp.getValue();
		// Records 1 to 3 get times of 1000, 2000 and 3000 ms and alternate rx, tx, rx. The trace
		// lists msg3 first, and the previous and next links then step to msg2 and back.
		for (int i = 1; i <= 3; i++) {
			MsgRecord record = new MsgRecord();
			record.setCpeIp("127.0.0.6");
			record.setType(i % 2 == 0 ? "tx" : "rx");
			record.setmTime(i * 1000L);
			record.setMsg(("<msg" + i + "/>").getBytes());
			HomeLocator.getMsgRecordHome().saveRecord(record);
		}
		// The acs.test property is set only for this test and cleared in finally, so other tests
		// run without it.
		System.setProperty("acs.test", "true");
		try {
			openCpeList();
			tester.clickLink(row("form:group:cpeList", a) + ":test", true);
			tester.assertRenderedPage(CpeTestPage.class);
			// The page's own localIp is what the button stores and what both alerts must show.
			String ip = ((CpeTestPage) tester.getLastRenderedPage()).localIp;
			tester.clickLink("setIpButton", true);
			assertAlert("ACS管理 IP设置为" + ip);
			assertEquals(ip, HomeLocator.getPropertyHome().findByPrimaryKey(new PropertyPK(0, 1, "sys.main.to.cpe.ip")).getValue());
			tester.clickLink("currentIp", true);
			assertAlert("当前使用的ACS IP地址：" + ip);
			tester.clickLink("msgTrace", true);
			tester.assertRenderedPage(MsgTracePage.class);
			tester.clickLink("msgList:0:viewLink", true);
			tester.assertContains("msg3");
			tester.clickLink("preOneLink", true);
			tester.assertContains("msg2");
			tester.clickLink("nextOneLink", true);
			tester.assertContains("msg3");
			tester.clickLink("clearAllLink", true);
			tester.assertRenderedPage(MsgTracePage.class);
			assertTrue(HomeLocator.getMsgRecordHome().findByIpDesc("127.0.0.6").isEmpty());
		} finally {
			System.clearProperty("acs.test");
			acsIp.setValue(before);
			HomeLocator.getPropertyHome().update(acsIp);
		}
	}
}
