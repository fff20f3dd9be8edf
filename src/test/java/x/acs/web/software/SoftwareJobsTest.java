/*
 * Drives the software menu's pages with WicketTester: uploading and deleting a firmware file,
 * assigning a version and file to a hardware model, and searching and deleting upgrade tasks. Each
 * test starts on LeftPage and follows one of its links. Names carry a per-run suffix so rows and
 * files from other runs do not match. Each test removes what it created in a finally block.
 */
package x.acs.web.software;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import org.apache.wicket.markup.html.list.ListView;
import org.apache.wicket.util.tester.FormTester;
import org.junit.Before;
import org.junit.Test;

import x.acs.WebPageTestSupport;
import x.acs.bean.HardwareModelBean;
import x.acs.bean.UpgradeTask;
import x.acs.main.HomeLocator;
import x.acs.util.AppUtils;

/**
 * 28 to 30: firmware files, batch upgrade and upgrade tasks, from the software menu's left page.
 * Upgrade tasks are put in through UpgradeTaskDAO, as the CPE stand-in writes them.
 */
public class SoftwareJobsTest extends WebPageTestSupport {
	/**
	 * Milliseconds mod 100000000 in base 36 give at most six characters.
	 */
	static final String RUN = Long.toString(System.currentTimeMillis() % 100000000L, 36);

	@Before
	public void setUp() {
		tester.startPage(LeftPage.class);
	}

	/**
	 * Writes the name as the file's content, so its length equals the name's length.
	 */
	File firmware(String name) throws Exception {
		File fw = new File(AppUtils.getFirmwareDir(), name);
		FileOutputStream out = new FileOutputStream(fw);
		out.write(name.getBytes());
		out.close();
		return fw;
	}

	@Test
	public void job28UploadRefuseExistingAndDelete() throws Exception {
		File local = File.createTempFile("fw" + RUN, ".bin");
		// The upload should land in the firmware directory under the temp file's own name.
		File stored = new File(AppUtils.getFirmwareDir(), local.getName());
		try {
			tester.clickLink("fileLink");
			tester.assertRenderedPage(FilePage.class);
			FormTester form = tester.newFormTester("progressUpload");
			form.setFile("fileInput", new org.apache.wicket.util.file.File(local), "application/octet-stream");
			form.submit();
			assertTrue(stored.exists());
			tester.assertContains(local.getName());
			// assertContains takes a regular expression, so the brackets are escaped here but not
			// in the exact message at 274.
			tester.assertContains("File \\[" + local.getName() + "\\] uploaded");
			form = tester.newFormTester("progressUpload");
			form.setFile("fileInput", new org.apache.wicket.util.file.File(local), "application/octet-stream");
			form.submit();
			tester.assertInfoMessages("File [" + local.getName() + "] already exists");

			List files = ((ListView) tester.getComponentFromLastRenderedPage("fileList")).getList();
			// The row index is the stored file's position in the list view's model; if it is not
			// found, -1 gives a path that matches no component.
			tester.clickLink("fileList:" + files.indexOf(stored) + ":delLink");
			assertFalse(stored.exists());
			tester.assertContainsNot(local.getName());
		} finally {
			local.delete();
			stored.delete();
		}
	}

	@Test
	public void job29BatchUpgradeSetsVersionAndFile() throws Exception {
		HardwareModelBean model = new HardwareModelBean();
		model.create("OUI" + RUN, "Class" + RUN, "1.0", "Maker", "Model" + RUN);
		model.setProfileToAssign("Default");
		HomeLocator.saveOrUpdateObject(model);
		File fw = firmware("fw" + RUN + ".bin");
		try {
			tester.clickLink("batchLink");
			tester.assertRenderedPage(BatchUpgradePage.class);
			FormTester form = tester.newFormTester("upgradeForm");
			form.setValue("newVersion", "2." + RUN);
			form.submit();
			// Submitting without a selected model must be refused before anything is saved.
			tester.assertErrorMessages("Please select a hardware model");

			form = tester.newFormTester("upgradeForm");
			// Finds the radio index whose model has the id created above.
			List models = ((ListView) tester.getComponentFromLastRenderedPage("upgradeForm:radioGroup:hModelList")).getList();
			for (int i = 0; i < models.size(); i++) {
				if (((HardwareModelBean) models.get(i)).getId().equals(model.getId())) {
					form.select("radioGroup", i);
				}
			}
			form.setValue("newVersion", "2." + RUN);
			// The choice index is taken as the file's position in the firmware directory listing.
			form.select("fileSelector", Arrays.asList(fw.getParentFile().list()).indexOf(fw.getName()));
			form.submit();
			tester.assertInfoMessages("Saved");
			assertEquals("2." + RUN, HomeLocator.getDeviceProfile2SoftwareHome().findByProfileNameAndHwid("Default", model.getId()).getVersion());
			assertEquals(fw.getName(), HomeLocator.getSoftwareHome().findByHardwareAndVersion(model.getId(), "2." + RUN).getFileName());
		} finally {
			fw.delete();
			// Cleanup runs even after a failure; the mapping and software rows are removed before
			// the model they refer to.
			HomeLocator.deleteObject(HomeLocator.getDeviceProfile2SoftwareHome().findByProfileNameAndHwid("Default", model.getId()));
			HomeLocator.deleteObject(HomeLocator.getSoftwareHome().findByHardwareAndVersion(model.getId(), "2." + RUN));
			HomeLocator.getHardwareModelHome().delete(model);
		}
	}

	/**
	 * Every task shares the new version "2."+RUN, which the finally at 351 uses to find them.
	 */
	void task(String sn, String status) {
		UpgradeTask t = new UpgradeTask();
		t.setSerialNumber(sn);
		t.setIpAddress("10.0.0.1");
		t.setLastVersion("1.0");
		t.setNewVersion("2." + RUN);
		t.setStatus(status);
		HomeLocator.getUpgradeTaskHome().saveUpgradeTask(t);
	}

	@Test
	public void job30SearchListAndDeleteTasks() {
		task("A" + RUN, "pending");
		task("B" + RUN, "success");
		try {
			tester.clickLink("taskLink");
			tester.assertRenderedPage(UpgradeTaskPage.class);
			tester.assertContains("B" + RUN);
			// Status "success" is shown as Upgraded, and "pending" as Pending at 345.
			tester.assertContains("Upgraded");
			FormTester form = tester.newFormTester("search");
			form.setValue("sn", "A" + RUN);
			form.submit();
			tester.assertContains("A" + RUN);
			tester.assertContains("Pending");
			tester.assertContainsNot("B" + RUN);
			tester.clickLink("tasks:1:delete");
			// After the delete no task for serial A may remain, while B is shown again.
			assertEquals(0, HomeLocator.getUpgradeTaskHome().countBy("A" + RUN, null, null, null));
			tester.assertContains("B" + RUN);
		} finally {
			for (Object t : HomeLocator.getUpgradeTaskHome().queryBy(null, null, null, "2." + RUN, 0, 10)) {
				HomeLocator.getUpgradeTaskHome().deleteUpgradeTask((UpgradeTask) t);
			}
		}
	}
}
