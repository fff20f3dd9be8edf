/*
 * Uploads a two-line CSV through the data model page and checks that its rows are loaded once
 * under the key "admin_WEB-TEST.csv" (the uploader's name plus the file name), listed, and then
 * deleted through the list's link. The after-hook clears the rows, the admin user's file record,
 * the temporary CSV and its copy under the application's temp folder, whatever step the test
 * stopped at.
 */
package acs.web.system;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;

import org.apache.wicket.util.tester.FormTester;
import org.junit.After;
import org.junit.Test;

import x.acs.WebPageTestSupport;
import x.acs.bean.DataModelFileBean;
import x.acs.main.HomeLocator;
import x.acs.util.AppUtils;

/** Job 20: a TR data model CSV file is uploaded and loaded once, listed and deleted. */
public class TRDataModelPageTest extends WebPageTestSupport {
	/**
	 * Written by the test itself in the JVM's temp directory before each upload.
	 */
	File csv = new File(System.getProperty("java.io.tmpdir"), "WEB-TEST.csv");

	@After
	public void deleteFiles() {
		HomeLocator.getDataModelHome().deleteByFile("admin_WEB-TEST.csv");
		// The admin user's file records are matched by file name alone, without the user prefix
		// that the rows' key carries.
		for (Object file : HomeLocator.getUserHome().findUserByName("admin").getDataModelFileBeans())
			if (((DataModelFileBean) file).getFileName().equals("WEB-TEST.csv"))
				HomeLocator.deleteObject(file);
		csv.delete();
		new File(AppUtils.getUserDir(), "temp/WEB-TEST.csv").delete();
	}

	void upload() {
		FormTester form = tester.newFormTester("progressUpload");
		// Wicket's setFile takes its own File type, so the java.io.File is wrapped.
		form.setFile("fileInput", new org.apache.wicket.util.file.File(csv), "text/csv");
		form.submit();
	}

	@Test
	public void aCsvFileIsLoadedOnceListedAndDeleted() throws Exception {
		FileWriter writer = new FileWriter(csv);
		// One object row and one parameter row under it, so a load yields exactly two data model
		// rows.
		writer.write(".WebTest.,object,R,,,,1.0,A test object.\n.WebTest.Value,string,W,,,16,1.0,A test value.\n");
		writer.close();
		tester.startPage(LeftPage.class);
		tester.clickLink("dataModelFileLink");
		tester.assertRenderedPage(TRDataModelPage.class);
		upload();
		tester.assertRenderedPage(TRDataModelPage.class);
		assertEquals(2, HomeLocator.getDataModelHome().findAllByFile("admin_WEB-TEST.csv").size());
		row("dataModelList", "fileName", "WEB-TEST.csv");

		upload();
		// A second upload of the same name is refused and loads nothing, so the count stays at 2.
		tester.assertErrorMessages("A file of this name already exists");
		assertEquals(2, HomeLocator.getDataModelHome().findAllByFile("admin_WEB-TEST.csv").size());

		tester.clickLink(row("dataModelList", "fileName", "WEB-TEST.csv") + ":delLink");
		tester.assertRenderedPage(TRDataModelPage.class);
		assertEquals(0, HomeLocator.getDataModelHome().findAllByFile("admin_WEB-TEST.csv").size());
		// After the delete, the file name is gone from the whole rendered page.
		tester.assertContainsNot("WEB-TEST.csv");
	}
}
