package web.resource.backupage;

import static org.junit.Assert.assertEquals;

import java.sql.Timestamp;

import org.apache.wicket.request.mapper.parameter.PageParameters;
import org.junit.After;
import org.junit.Test;

import x.acs.WebPageTestSupport;
import x.acs.main.HomeLocator;

/**
 * 13: the parameter backups of a CPE (rows put in through BackupDAO, as the CPE stand-in stores
 * them), by time, as a tree with every level of each path, expanded and collapsed.
 */
public class BackupBrowserPageTest extends WebPageTestSupport {
	static final int HOST = -(int) (System.currentTimeMillis() % 1000000L);

	@After
	public void removeBackups() {
		HomeLocator.getBackupHome().delBackupsByHostId(HOST);
	}

	@Test
	public void job13BrowsesBackupsByTime() {
		HomeLocator.getBackupHome().create(HOST, 1, new Timestamp(1500000000000L), "Dev.Old.Param=oldValue\n".getBytes());
		HomeLocator.getBackupHome().create(HOST, 1, new Timestamp(1500000060000L), "Dev.Info.Sub.Leaf=leafValue\nDev.Top=topValue\n".getBytes());
		tester.startPage(BackupBrowserPage.class, new PageParameters().add("hostId", HOST));
		// the newest backup shows first, each level of a path a node of its own
		assertEquals("Dev.Info.Sub", DMItemMap.get("Dev.Info.Sub.Leaf").getParent().getKey());
		assertEquals("Dev.Info", DMItemMap.get("Dev.Info.Sub").getParent().getKey());
		tester.assertContains(">Leaf<");
		tester.assertContains("leafValue");
		tester.assertContains("topValue");
		tester.assertContainsNot("oldValue");

		tester.clickLink("collapseAll");
		tester.assertContainsNot("leafValue");
		tester.clickLink("expandAll");
		tester.assertContains("leafValue");

		tester.getRequest().setParameter("timeChoice", "1");
		tester.executeAjaxEvent("timeChoice", "change");
		tester.assertRenderedPage(BackupBrowserPage.class);
		tester.assertContains("oldValue");
		tester.assertContainsNot("leafValue");
	}
}
