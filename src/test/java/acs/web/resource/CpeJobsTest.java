/*
 * Exercises the CPE command pages end to end. A CpeSimulator answers as a device over JMS, and
 * each test drives pages or CPEBean calls that reach it through the broker, then checks the
 * rendered page and the stored host. Class setup starts an in-memory broker on the jmsFactory URL,
 * or uses one already listening there, then starts the simulator and finds the host row by its
 * serial number. Class teardown removes that host, its hardware model and its message records, and
 * stops the broker only if this class started it. All tests share the one host, so several of them
 * first clear the state they depend on, such as stored configurations.
 */
package acs.web.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import javax.jms.Message;

import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.spring.ActiveMQConnectionFactory;
import org.apache.wicket.markup.html.list.ListView;
import org.apache.wicket.request.mapper.parameter.PageParameters;
import org.apache.wicket.util.tester.FormTester;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import web.resource.backupage.BackupBrowserPage;
import x.acs.WebPageTestSupport;
import x.acs.bean.CPEBean;
import x.acs.bean.HardwareModelBean;
import x.acs.bean.HostsBean;
import x.acs.bean.UpgradeTask;
import x.acs.cwmp.SetParameterValuesRequest;
import x.acs.main.HomeLocator;
import x.acs.message.GetRpcMethodsRequest;
import x.acs.message.UploadRequest;
import x.acs.message.UploadResponse;
import x.acs.servlet.Constants;
import x.acs.stub.CpeSimulator;
import x.acs.util.AppUtils;
import x.acs.util.JmsClient;
import x.acs.web.software.BatchUpgradePage;
import x.acs.web.software.UpgradeTaskPage;

/**
 * The jobs that command a CPE (JOBS.md 9, 11 to 13, 15, 16, 29, 30), through the pages and links,
 * with the CPE stand-in answering over an embedded broker.
 */
public class CpeJobsTest extends WebPageTestSupport {
	/**
	 * The parameter most tests write and read back to probe the device's state.
	 */
	static final String NTP = "InternetGatewayDevice.Time.NTPServer1";
	/**
	 * Per-run suffix for the serial, the model and the probe values, so data from another run
	 * never matches.
	 */
	static final String RUN = Long.toString(System.currentTimeMillis() % 100000000L, 36);
	static BrokerService broker;
	static CpeSimulator cpe;
	/**
	 * Set by startCpe; if no stored host has the simulator's serial, it stays null.
	 */
	static HostsBean host;

	@BeforeClass
	public static void startCpe() throws Exception {
		broker = new BrokerService();
		broker.setPersistent(false);
		broker.setUseJmx(false);
		try {
			// Listens on the same URL the application's jmsFactory connects to, so CPEBean's
			// messages reach the simulator.
			broker.addConnector(((ActiveMQConnectionFactory) AppUtils.getBean("jmsFactory")).getBrokerURL());
			broker.start();
		} catch (java.io.IOException e) {
			broker = null; // a broker (an AcsServer's) already listens there
		}
		cpe = new CpeSimulator("SN" + RUN, "127.0.0.9", "Model" + RUN);
		cpe.start();
		// This test never creates the host row, so it looks the row up among all hosts by the
		// simulator's serial.
		for (Object h : HomeLocator.getHostsHome().findAll()) {
			if (("SN" + RUN).equals(((HostsBean) h).getSerialNo())) {
				host = (HostsBean) h;
			}
		}
	}

	@AfterClass
	public static void removeCpe() throws Exception {
		// Reads the model before deleting the host, since the host is the only handle to the model
		// here.
		HardwareModelBean model = host.getHardwareModelBean();
		HomeLocator.getHostsHome().delete(host);
		HomeLocator.getHardwareModelHome().delete(model);
		HomeLocator.getMsgRecordHome().delByIp("127.0.0.9");
		// A null broker means another broker was already listening, so only a broker this class
		// started gets stopped.
		if (broker != null) {
			broker.stop();
		}
	}

	/**
	 * The parameter that CpeInfo, the backup pages, CpeTestPage and UpgradeTaskPage's callers pass
	 * to name the host.
	 */
	PageParameters hostId() {
		return new PageParameters().add("hostId", host.getId());
	}

	String ntp() {
		// Reads the probe live from the device; parameterList maps each name to its value.
		return (String) CPEBean.getInstance().GetParameterValues(host, new String[] { NTP }).parameterList.get(NTP);
	}

	/**
	 * Writes the probe through CPEBean and asserts status 0, so a refused write fails the test at
	 * once.
	 */
	void setNtp(String value) {
		SetParameterValuesRequest r = new SetParameterValuesRequest();
		r.addParameter(NTP, value, "xsd:string");
		assertEquals(0, CPEBean.getInstance().SetParameterValues(host, r).status);
	}

	/**
	 * A fresh copy from the store; the static host is not refreshed when pages or informs change
	 * the row.
	 */
	HostsBean stored() {
		return HomeLocator.getHostsHome().findByPrimaryKey(host.getId());
	}

	@Test
	public void noDeviceAnsweringGivesNull() {
		// A host object whose serial no device answers to; it is never saved.
		HostsBean nobody = new HostsBean();
		nobody.create(host.getHwid(), "NOBODY" + RUN, null);
		// Call returns null when no answer arrives within the 1000 ms timeout.
		assertNull(CPEBean.getInstance().Call(nobody, new GetRpcMethodsRequest(), 1000L));
	}

	@Test
	public void requestsCarryTheCallersIdAndExpire() throws Exception {
		HostsBean nobody = new HostsBean();
		nobody.create(host.getHwid(), "NOBODY" + RUN, null);
		JmsClient client = new JmsClient();
		// Sends without waiting for an answer, then consumes the message itself with a selector on
		// its SN property to inspect the headers.
		client.sendToHost(new GetRpcMethodsRequest(), "id" + RUN, nobody);
		Message m = client.session.createConsumer(client.destination, "SN='NOBODY" + RUN + "'").receive(5000);
		client.close();
		// The caller's id travels as the correlation id, and the expiration lies in the future, so
		// a request nobody takes is not held forever.
		assertEquals("id" + RUN, m.getJMSCorrelationID());
		assertTrue(m.getJMSExpiration() > System.currentTimeMillis());
	}

	/** 9: the RPC methods the device registered, in CpeInfo's modal. */
	@Test
	public void job09ShowsStoredRpcMethods() {
		tester.startPage(CpeInfo.class, hostId());
		// Opens the methods modal by Ajax; the width setting shows that the modal's script was
		// rendered.
		tester.clickLink("info:methods", true);
		tester.assertContains("settings.width=430;");
		tester.assertContains("GetParameterAttributes");
		tester.assertContains("FactoryReset");
	}

	/** 11: a stored config marked for restore is applied at the next inform. */
	@Test
	public void job11RestoresMarkedConfigAtNextInform() throws Exception {
		// Removes configurations left by other tests, so the page lists only the upload made here.
		HomeLocator.getConfigurationHome().deleteByHostId(host.getId());
		setNtp("saved" + RUN);
		UploadRequest r = new UploadRequest();
		r.fileType = "1 Vendor Configuration File";
		// The URL names the host id and a file named by the current time, so each upload is
		// distinct.
		r.url = "http://acs/uploadcfg/" + host.getId() + "/" + System.currentTimeMillis() + ".cfg";
		assertTrue(CPEBean.getInstance().Call(host, r, Constants.CALL_TIMEOUT) instanceof UploadResponse);
		setNtp("changed"); // answered after the upload is stored: the stand-in takes requests in turn
		tester.startPage(BackupCfgPage.class, hostId());
		tester.assertContains("saved" + RUN);
		// Marks the stored configuration for restore; cfgforce true is the mark.
		tester.clickLink("recoveryCfg", true);
		assertTrue(stored().getCfgforce());
		// A periodic inform triggers the restore: the saved value returns and the mark is cleared.
		cpe.inform("2 PERIODIC");
		assertEquals("saved" + RUN, ntp());
		assertFalse(stored().getCfgforce());
	}

	/** 12 and 16: a log uploaded from the test console shows in BackupLogPage. */
	@Test
	public void job12And16UploadLog() {
		tester.startPage(CpeTestPage.class, hostId());
		// Ajax click on the console's upload-log link; results show as "request: response" names,
		// here taken from the class names through Response.toString.
		tester.clickLink("uploadLog", true);
		tester.assertContains("UploadRequest: UploadResponse");
		tester.startPage(BackupLogPage.class, hostId());
		tester.assertContains("UploadRequest: UploadResponse");
	}

	/** 13: the backup taken at boot (profile Default saves on boot) in BackupBrowserPage. */
	@Test
	public void job13ShowsParameterBackup() {
		tester.startPage(BackupBrowserPage.class, hostId());
		tester.assertRenderedPage(BackupBrowserPage.class);
		// The backup lists parameter names with their values, including this device's serial.
		tester.assertContains("SerialNumber");
		tester.assertContains("SN" + RUN);
	}

	/**
	 * Opens NodeOperPage for one node, picks the operation by its index in OperForm's operations
	 * array, fills the instance and value fields, and fires the Ajax button; the page it returns
	 * holds the result. Nodes are given relative, for example ".Time.NTPServer1", and the
	 * assertions show the page prefixing them with InternetGatewayDevice.
	 */
	NodeOperPage operate(String node, String operation, String instance, String value) {
		PageParameters p = new PageParameters().add("nodeName", node).add("fullName", node).add("hostId", host.getId());
		tester.startPage(NodeOperPage.class, p);
		// With false, the tester leaves the form's other fields as they are instead of filling
		// them with blanks.
		FormTester form = tester.newFormTester("operForm", false);
		form.select("operation", java.util.Arrays.asList(((OperForm) tester.getComponentFromLastRenderedPage("operForm")).operations).indexOf(operation));
		form.setValue("instanceNumber", instance);
		form.setValue("setValue", value);
		tester.executeAjaxEvent("operForm:ajax-button", "click");
		return (NodeOperPage) tester.getLastRenderedPage();
	}

	/** 15: every operation of NodeOperPage on the device's tree. */
	@Test
	public void job15NodeOperations() {
		operate(".Time.NTPServer1", "SetParameterValues", "", "ntp" + RUN);
		assertEquals("ntp" + RUN, ntp());
		operate(".Time.NTPServer1", "GetParameterValues", "", "");
		tester.assertContains("ntp" + RUN);
		// A value with a quote and markup checks escaping. In the Ajax response it arrives
		// HTML-escaped inside a script string, with its closing tag's slash escaped; on a full
		// render it appears as plain escaped HTML.
		operate(".Time.NTPServer1", "SetParameterValues", "", "it's <b>" + RUN);
		NodeOperPage page = operate(".Time.NTPServer1", "GetParameterValues", "", "");
		// assertContains takes a regular expression, so this pattern matches a literal backslash
		// before the slash of the closing tag.
		tester.assertContains("it&#039;s &lt;b&gt;" + RUN + "<\\\\/td>");
		tester.startPage(page);
		tester.assertContains("<td>it&#039;s &lt;b&gt;" + RUN + "</td>");
		operate(".Time.NTPServer1", "GetParameterNames", "", "");
		tester.assertContains(NTP);
		// AddObject's result text ends with the new instance number, and the regex keeps only
		// those trailing digits; for example, a result ending in "Forwarding 3" gives "3".
		String added = operate(".Layer3Forwarding.Forwarding.{i}.", "AddObject", "", "key").form.model.result;
		String n = added.replaceAll(".*?(\\d+)$", "$1");
		operate(".Layer3Forwarding.Forwarding.{i}.Enable", "GetParameterValues", n, "");
		tester.assertContains("InternetGatewayDevice.Layer3Forwarding.Forwarding." + n + ".Enable");
		operate(".Layer3Forwarding.Forwarding.{i}.", "DeleteObject", n, "key");
		operate(".Layer3Forwarding.Forwarding.{i}.Enable", "GetParameterValues", n, "");
		// 9005 is the TR-069 invalid parameter name fault, expected once the instance has been
		// deleted.
		tester.assertContains("9005");
		operate(".Time.NTPServer1", "SetParameterAttributes", "", "");
		SetAttrParamPanel panel = (SetAttrParamPanel) tester.getComponentFromLastRenderedPage("operForm:setAttrModal:content");
		// Sets the third notification type and an access list of Subscriber directly on the
		// panel's fields, then clicks its link.
		panel.notifyType = (String) panel.notifyTypeList.get(2);
		panel.accessListChange = "true";
		panel.accessList = "Subscriber";
		tester.clickLink("operForm:setAttrModal:content:setAttrForm:setArrtLink", true);
		operate(".Time.NTPServer1", "GetParameterAttributes", "", "");
		// The brackets are escaped because the pattern is a regular expression; the access list
		// prints as [Subscriber].
		tester.assertContains("\\[Subscriber\\]");
		// AddObject on a plain parameter rather than an object is expected to fail with 9005 as
		// well.
		assertTrue(operate(".Time.NTPServer1", "AddObject", "", "key").form.model.result.contains("9005"));
	}

	/** 16: GetRPCMethods, Reboot, FactoryReset, config upload and restore, firmware push, message trace. */
	@Test
	public void job16TestConsole() throws Exception {
		tester.startPage(CpeTestPage.class, hostId());
		tester.clickLink("GetRPCMethods", true);
		tester.assertContains("SetParameterAttributes");
		// One second of slack before the click, so a lastContact stamped at the moment of the
		// reboot still counts.
		long before = System.currentTimeMillis() - 1000;
		tester.clickLink("Reboot", true);
		tester.assertContains("操作完成");
		// Polls up to 50 times at 100 ms each, about 5 seconds, for the device's contact after the
		// reboot to update lastContact.
		for (int i = 0; i < 50 && stored().getLastContact().getTime() < before; i++) {
			Thread.sleep(100);
		}
		assertTrue(stored().getLastContact().getTime() >= before);
		setNtp("before reset");
		tester.clickLink("FactoryReset", true);
		tester.assertContains("操作完成");
		// After FactoryReset the simulator reports the probe as an empty string.
		assertEquals("", ntp());

		setNtp("uploaded" + RUN);
		tester.clickLink("uploadCfg", true);
		// The upload result shows the configuration text, with the probe as a name=value line.
		tester.assertContains(NTP + "=uploaded" + RUN);
		setNtp("changed");
		// Clears the stored configurations, so the next upload, which holds "changed", is the only
		// one left to restore.
		HomeLocator.getConfigurationHome().deleteByHostId(host.getId());
		tester.clickLink("uploadCfg", true);
		setNtp("changed again");
		tester.startPage(CpeTestPage.class, hostId());
		tester.clickLink("recoveryCfgForm:recoveryCfg", true);
		tester.assertContains("CPE已下载配置文件");
		// The restore brings back "changed" from the latest upload, not "changed again", which was
		// written after it.
		assertEquals("changed", ntp());

		// A 1234-byte file of zeros; the host's download status is expected to report that size.
		File fw = File.createTempFile("fwtest", ".bin");
		FileOutputStream out = new FileOutputStream(fw);
		out.write(new byte[1234]);
		out.close();
		FormTester form = tester.newFormTester("fwUpgradeForm");
		form.setFile("fileInput", new org.apache.wicket.util.file.File(fw), "application/octet-stream");
		tester.executeAjaxEvent("fwUpgradeForm:upgradeButton", "click");
		// Removes the copy placed in the firmware directory and the temporary file before the
		// assertions, so a failing check leaves no files behind.
		new File(AppUtils.getFirmwareDir(), fw.getName()).delete();
		fw.delete();
		tester.assertContains("CPE已下载升级文件");
		assertTrue(stored().getFwDownloadStatus(), stored().getFwDownloadStatus().contains("1234 bytes"));

		tester.startPage(CpeTestPage.class, hostId());
		tester.clickLink("msgTrace");
		tester.assertRenderedPage(MsgTracePage.class);
		// Views the first traced message; its text is expected to hold the cwmp: SOAP prefix.
		tester.clickLink("msgList:0:viewLink", true);
		tester.assertContains("cwmp:");
	}

	/** 29 and 30: a batch upgrade set for the model is carried out at the next inform and listed. */
	@Test
	public void job29And30BatchUpgrade() throws Exception {
		// An empty firmware file named with RUN, placed in the firmware directory so
		// BatchUpgradePage's file selector lists it.
		File fw = new File(AppUtils.getFirmwareDir(), "fw" + RUN + ".bin");
		fw.getParentFile().mkdirs();
		new FileOutputStream(fw).close();
		try {
			tester.startPage(BatchUpgradePage.class);
			FormTester form = tester.newFormTester("upgradeForm");
			List models = ((ListView) tester.getComponentFromLastRenderedPage("upgradeForm:radioGroup:hModelList")).getList();
			// Selects the radio for this host's hardware model by matching ids.
			for (int i = 0; i < models.size(); i++) {
				if (((HardwareModelBean) models.get(i)).getId().equals(host.getHwid())) {
					form.select("radioGroup", i);
				}
			}
			form.setValue("newVersion", "2." + RUN);
			// The selector index is taken as the file's position in File.list order, so the page's
			// list is expected to follow that order.
			form.select("fileSelector", java.util.Arrays.asList(fw.getParentFile().list()).indexOf(fw.getName()));
			form.submit();
			tester.assertNoErrorMessage();
			// The periodic inform is the point where the pending batch upgrade is carried out.
			cpe.inform("2 PERIODIC");
		} finally {
			// The file is removed even when the page steps fail.
			fw.delete();
		}
		assertEquals("2." + RUN, stored().getCurrentSoftware());
		List tasks = HomeLocator.getUpgradeTaskHome().queryBy("SN" + RUN, null, null, null, 0, 10);
		// Exactly one task is stored for this serial; the next lines expect it marked success with
		// a confirm time.
		assertEquals(1, tasks.size());
		assertEquals("success", ((UpgradeTask) tasks.get(0)).getStatus());
		assertNotNull(((UpgradeTask) tasks.get(0)).getConfirm_at());
		// UpgradeTaskPage filtered by this serial lists the new version.
		tester.startPage(UpgradeTaskPage.class, new PageParameters().add("sn", "SN" + RUN));
		tester.assertContains("2." + RUN);
	}
}
