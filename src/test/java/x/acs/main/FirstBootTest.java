/*
 * Checks the rows a first boot leaves in the database and that startup work is repeatable. One
 * test reads the expected properties, the admin user and its group, the data model files, the
 * Default area and the Default device profile. A second test snapshots per-entity row counts,
 * calls firstBoot, and requires the snapshot to be unchanged. A third deletes one model's rows and
 * expects StartupInitializer to restore the same count.
 */
package x.acs.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

import x.acs.DbTestSupport;
import x.acs.bean.Area;
import x.acs.bean.DataModelFileBean;
import x.acs.bean.DeviceProfileBean;
import x.acs.bean.PropertyPK;
import x.acs.bean.StartupInitializer;
import x.acs.bean.UserBean;
import x.acs.dao.BaseDAO;

/** Job 2: the first boot's rows, a second start that changes nothing, StartupInitializer. */
public class FirstBootTest extends DbTestSupport {

	@Test
	public void firstBootWritesItsRows() {
		// Each name doubles as the assertion message, so a failure names the property whose row
		// under key (0, 1, name) is missing.
		for (String name : new String[] { "firstBoot", "cpe.default.AuthType", "cpe.default.AuthUser", "cpe.default.AuthPass",
				"autoCreateCpe", "acs.connect.auth", "acs.connect.user", "acs.connect.pass", "sys.main.to.cpe.ip" })
			assertTrue(name, HomeLocator.getPropertyHome().findByPrimaryKey(new PropertyPK(0, 1, name)) != null);
		UserBean admin = HomeLocator.getUserHome().findUserByNameAndPass("admin", "admin");
		// The admin/admin user must exist, or getUserGroupId throws before this check.
		assertEquals("super.admin", HomeLocator.getUserGroupHome().findUserGroupById(admin.getUserGroupId()).getName());
		List files = new ArrayList();
		for (Iterator i = admin.getDataModelFileBeans().iterator(); i.hasNext();)
			files.add(((DataModelFileBean) i.next()).getFileName());
		// containsAll allows files beyond these three; the list's text is the failure message.
		assertTrue(files.toString(), files.containsAll(java.util.Arrays.asList("TR-098", "TR-104", "TR-135")));
		// Only the first child of area 0 is checked, so this depends on the order getChildrenArea
		// returns.
		Area area = (Area) HomeLocator.getAreaHome().getChildrenArea(0L).get(0);
		assertEquals("Default", area.getName());
		DeviceProfileBean profile = HomeLocator.getDeviceProfileHome().findByPrimaryKey("Default");
		assertEquals(Integer.valueOf(1800), profile.getInformInterval());
		// Each model file is stored under the "admin_" prefix and must hold more than 10 rows.
		for (String file : new String[] { "TR-098", "TR-104", "TR-135" })
			assertTrue(file, HomeLocator.getDataModelHome().findAllByFile("admin_" + file).size() > 10);
	}

	@Test
	public void secondStartChangesNothing() throws Exception {
		// Snapshot taken before firstBoot, so any row it adds or removes makes the strings differ.
		String before = counts();
		firstBoot();
		assertEquals(before, counts());
	}

	@Test
	public void startupInitializerReloadsAMissingModel() throws Exception {
		int count = HomeLocator.getDataModelHome().findAllByFile("admin_TR-104").size();
		HomeLocator.getDataModelHome().deleteByFile("admin_TR-104");
		// The reload must restore exactly the row count read before the delete, not just some
		// rows.
		StartupInitializer.initialize(null);
		assertEquals(count, HomeLocator.getDataModelHome().findAllByFile("admin_TR-104").size());
	}

	/**
	 * Builds "Entity=count " for seven entities in a fixed order, so two snapshots are equal only
	 * when every count matches.
	 */
	private static String counts() {
		BaseDAO dao = HomeLocator.getBaseDAO();
		String s = "";
		for (String entity : new String[] { "PropertyBean", "UserGroupBean", "UserBean", "DataModelFileBean", "Area", "DeviceProfileBean", "DataModelBean" })
			s += entity + "=" + dao.getCountByQuery("from " + entity, null) + " ";
		return s;
	}
}
