/*
 * Runs the other DAO queries that the system, configure, software and CPE pages use. Each test
 * creates its own rows under keys that are unlikely to clash with real data: host id -1, names
 * starting with "test.", and serial numbers built from the current time. It checks the queries and
 * then deletes what it made.
 */
package x.acs.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Timestamp;
import java.util.List;

import org.junit.Test;

import x.acs.DbTestSupport;
import x.acs.bean.Area;
import x.acs.bean.BackupBean;
import x.acs.bean.ConfigurationBean;
import x.acs.bean.ConfigurationPK;
import x.acs.bean.PropertyBean;
import x.acs.bean.PropertyPK;
import x.acs.bean.ProfilePropertyPK;
import x.acs.bean.Template;
import x.acs.bean.TemplateProperty;
import x.acs.bean.UpgradeTask;
import x.acs.main.HomeLocator;
import x.acs.util.AppUtils;

/** The other queries the system, configure, software and CPE pages run. */
public class PageQueriesTest extends DbTestSupport {

	@Test
	public void rowsWithCompositeKeysAreCreatedFoundAndUpdated() {
		PropertyBean property = new PropertyBean();
		// create fills in the three-part key and the value before the row is saved.
		property.create(0, 1, "test.property", "a");
		HomeLocator.saveOrUpdateObject(property);
		property.setValue("b");
		HomeLocator.getPropertyHome().update(property);
		assertEquals("b", HomeLocator.getPropertyHome().findByPrimaryKey(new PropertyPK(0, 1, "test.property")).getValue());
		HomeLocator.deleteObject(property);

		HomeLocator.getProfilePropertyHome().create("test.profile", "test.name", "v");
		assertEquals("v", HomeLocator.getProfilePropertyHome().findByPrimaryKey(new ProfilePropertyPK("test.profile", "test.name")).getValue());
		assertEquals(1, HomeLocator.getProfilePropertyHome().findByProfile("test.profile").size());
		HomeLocator.getProfilePropertyHome().deleteByProfileName("test.profile");
		assertEquals(0, HomeLocator.getProfilePropertyHome().findByProfile("test.profile").size());
		// isExtended lists the profiles built on the given one; none are built on test.profile.
		assertEquals(0, HomeLocator.getDeviceProfileHome().isExtended("test.profile").size());
	}

	@Test
	public void backupsComeNewestFirstAndConfigsOldestFirst() {
		// Rounded down to whole seconds, e.g. 12345 becomes 12000, so the times compared below
		// carry no millisecond part.
		long now = System.currentTimeMillis() / 1000 * 1000;
		for (int i = 0; i < 2; i++) {
			// Backup i gets version i and a time i seconds after now, so version 1 is the newer
			// one.
			HomeLocator.getBackupHome().create(-1, i, new Timestamp(now + i * 1000), ("v=" + i).getBytes());
			ConfigurationBean config = HomeLocator.getConfigurationHome().create(-1, i + ".cfg");
			config.setCreateTime(new Timestamp(now + i * 1000));
			config.setConfig("x".getBytes());
			HomeLocator.updateObject(config);
		}
		// Backups come newest first: version 1, stored one second later.
		assertEquals(Integer.valueOf(1), ((BackupBean) HomeLocator.getBackupHome().findBackupsByHostId(-1).get(0)).getVersion());
		// Configurations come oldest first: 0.cfg.
		assertEquals("0.cfg", ((ConfigurationBean) HomeLocator.getConfigurationHome().findByHostId(-1).get(0)).getName());
		// The stored config is the single byte of "x".
		assertEquals(1, HomeLocator.getConfigurationHome().findByPrimaryKey(new ConfigurationPK(-1, "1.cfg")).getConfig().length);
		HomeLocator.getBackupHome().delBackupsByHostId(-1);
		HomeLocator.getConfigurationHome().deleteByHostId(-1);
		assertEquals(0, HomeLocator.getBackupHome().findBackupsByHostId(-1).size());
	}

	@Test
	public void dslStatsAreFoundWithinATimeRange() {
		DSLStatsDAO dao = (DSLStatsDAO) AppUtils.getBean("DSLStatsDAO");
		Timestamp start = new Timestamp(System.currentTimeMillis() / 1000 * 1000);
		// A one-minute window that starts exactly at the row's time.
		Timestamp end = new Timestamp(start.getTime() + 60000);
		dao.create(-1, start);
		assertEquals(1, dao.findByCpeAndTimeRange(-1, start, end).size());
		dao.delete(dao.findByCpeAndTime(-1, start));
	}

	@Test
	public void upgradeTasksAreSearchedPagedConfirmedAndDeleted() {
		// A prefix unique to this run; the tasks get serial numbers ending in -0, -1 and -2.
		String sn = "T" + System.currentTimeMillis() + "-";
		for (int i = 0; i < 3; i++) {
			UpgradeTask task = new UpgradeTask();
			task.setSerialNumber(sn + i);
			task.setIpAddress("10.7.7." + i);
			task.setLastVersion("1.0");
			task.setNewVersion("2.0");
			task.setStatus("pending");
			HomeLocator.getUpgradeTaskHome().saveUpgradeTask(task);
		}
		// countBy matches all three tasks on serial prefix, IP prefix and both versions.
		assertEquals(3, HomeLocator.getUpgradeTaskHome().countBy(sn, "10.7.7.", "1.0", "2.0"));
		// Null filters are ignored; from offset 1 with size 2, the three tasks yield sn+1 and
		// sn+2, as the first row checks.
		List page = HomeLocator.getUpgradeTaskHome().queryBy(sn, null, null, null, 1, 2);
		assertEquals(2, page.size());
		UpgradeTask task = (UpgradeTask) page.get(0);
		assertEquals(sn + 1, task.getSerialNumber());
		HomeLocator.getUpgradeTaskHome().confirmUpgradeTask(task.getId(), "success");
		// Searching with the full serial sn+1 finds only that task, now marked success.
		assertEquals("success", ((UpgradeTask) HomeLocator.getUpgradeTaskHome().queryBy(sn + 1, null, null, null, 0, 10).get(0)).getStatus());
		for (Object t : HomeLocator.getUpgradeTaskHome().queryBy(sn, null, null, null, 0, 10))
			HomeLocator.getUpgradeTaskHome().deleteUpgradeTask((UpgradeTask) t);
		// The count with only the serial prefix is 0 once each task has been deleted.
		assertEquals(0, HomeLocator.getUpgradeTaskHome().countBy(sn, null, null, null));
	}

	@Test
	public void templatesKeepTheirProperties() {
		Template template = new Template();
		template.setName("test.template");
		template.setDesc("d");
		HomeLocator.getTemplateHome().saveTemplate(template);
		TemplateProperty property = new TemplateProperty();
		property.setTemplateId(template.getId());
		property.setName("InternetGatewayDevice.Time.NTPServer1");
		property.setType("string");
		property.setValue("pool.ntp.org");
		HomeLocator.getTemplateHome().saveTemplateProperty(property);
		assertEquals("d", HomeLocator.getTemplateHome().findTemplate("test.template").getDesc());
		assertEquals(1, HomeLocator.getTemplateHome().getTemplateProperty(template.getId()).size());
		HomeLocator.getTemplateHome().delTemplate(template.getId());
		// The template's properties are deleted by template id in a call of their own.
		HomeLocator.getTemplateHome().delTemplatePropertyByTemplate(template.getId());
		assertNull(HomeLocator.getTemplateHome().findTemplate("test.template"));
		assertEquals(0, HomeLocator.getTemplateHome().getTemplateProperty(template.getId()).size());
	}

	@Test
	public void areasFormATree() {
		Area top = new Area();
		top.setName("test.top");
		// Parent id 0 marks a top-level area, the level that getChildrenArea(0L) lists.
		top.setParentId(0L);
		HomeLocator.getAreaHome().saveArea(top);
		Area child = new Area();
		child.setName("test.child");
		child.setParentId(top.getId());
		HomeLocator.getAreaHome().saveArea(child);
		assertEquals("test.child", ((Area) HomeLocator.getAreaHome().getChildrenArea(top.getId()).get(0)).getName());
		HomeLocator.getAreaHome().delArea(top.getId());
		// Deleting the top area also removed its child.
		assertNull(HomeLocator.getAreaHome().getArea(child.getId()));
		// Other top-level areas remain after test.top is gone.
		assertTrue(HomeLocator.getAreaHome().getChildrenArea(0L).size() >= 1);
	}
}
