/*
 * Decides whether the database needs first-start setup by looking up the firstBoot property. If
 * setup is needed, it creates the database, writes default properties and firstBoot, then creates
 * an admin group and user, three data model file records, a default area and a default device
 * profile. Setup, when needed, and then StartupInitializer run one after the other in this single
 * task. Every exception is printed and none is rethrown.
 */
package x.acs.main;

import java.sql.Timestamp;
import java.util.Enumeration;
import java.util.Properties;

import org.springframework.dao.InvalidDataAccessResourceUsageException;

import x.acs.bean.Area;
import x.acs.bean.DataModelFileBean;
import x.acs.bean.DeviceProfileBean;
import x.acs.bean.PropertyBean;
import x.acs.bean.PropertyHome;
import x.acs.bean.PropertyPK;
import x.acs.bean.StartupInitializer;
import x.acs.bean.UserBean;
import x.acs.bean.UserGroupBean;
import x.acs.dao.HibernateUtil;
import x.acs.util.AppUtils;
import x.acs.util.NetUtils;

final class DbInitTask implements Runnable {

	private DbInitScheduler starter;

	DbInitTask(DbInitScheduler starter) {
		this.starter = starter;
	}

	@Override
	public final void run() {
		try {
			// Initialises when firstBoot is missing or its table is not there yet; any other failure
			// of the lookup leaves the database as it is.
			boolean needinit = false;
			try {
				PropertyHome prop = HomeLocator.getPropertyHome();
				// This owner/key triple is the same one written as firstBoot further down, which
				// is what stops setup on later starts.
				PropertyBean pp = prop
						.findByPrimaryKey(new PropertyPK(0, 1, "firstBoot"));

				if (pp == null)
					needinit = true;
				else
					needinit = false;

			} catch (InvalidDataAccessResourceUsageException e) {
				needinit = true;
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (needinit) {
				System.out.println("try to do initailze db");
				HibernateUtil h = new HibernateUtil();
				System.out.println(System.getProperty("user.dir"));

				// create db.
				h.createDB();
				System.out.println("complete....................!!!!!!!!!!!!");
				try {
					// firstBoot is written after the default properties, so a failure here leaves it
					// out and the next start sets up again; the rest of the setup continues.
					Properties p = new Properties();
					p.put("cpe.default.AuthType", "0");
					p.put("cpe.default.AuthUser", "");
					p.put("cpe.default.AuthPass", "");
					p.put("autoCreateCpe", "true");
					p.put("acs.connect.auth", "0");
					p.put("acs.connect.user", "");
					p.put("acs.connect.pass", "");
					// The local address is worked out once, at first start, and stored as a
					// property.
					p.put("sys.main.to.cpe.ip", NetUtils
							.getLocalHostAddress());
					// Properties is a hash table, so these rows are created in no fixed order;
					// only firstBoot is sure to be written after all of them.
					Enumeration es = p.keys();
					String k, v;
					while (es.hasMoreElements()) {
						k = String.valueOf(es.nextElement());
						v = String.valueOf(p.getProperty(k));
						HomeLocator.getPropertyHome().create(0, 1, k, v);
					}
					HomeLocator.getPropertyHome().create(0, 1, "firstBoot",
							"true");

				} catch (Exception e) {
					e.printStackTrace();
				}

				// The group is saved before its id is read for the admin user.
				UserGroupBean ug = new UserGroupBean();
				ug.setName("super.admin");
				HomeLocator.getUserGroupHome().saveUserGroup(ug);

				UserBean adminUser = new UserBean();
				adminUser.setName("admin");
				adminUser.setCompany("test");
				adminUser.setEmail("nont");
				// The password comes from the system property acs.admin.password and falls back to
				// "admin".
				adminUser.setPassword(System.getProperty("acs.admin.password", "admin"));
				adminUser.setTel("1111111");
				adminUser.setUserGroupId(ug.getId());
				HomeLocator.getUserHome().saveUser(adminUser);

				long now = System.currentTimeMillis();
				DataModelFileBean fb;
				fb = new DataModelFileBean();
				fb.setFileName("TR-098");
				fb.setTime(new Timestamp(now));
				// The three file records are only attached to the user object here; updateObject
				// below is the call that writes the user back.
				adminUser.addDataModelFileBean(fb);

				fb = new DataModelFileBean();
				fb.setFileName("TR-104");
				fb.setTime(new Timestamp(now));
				adminUser.addDataModelFileBean(fb);

				fb = new DataModelFileBean();
				fb.setFileName("TR-135");
				fb.setTime(new Timestamp(now));
				adminUser.addDataModelFileBean(fb);

				HomeLocator.updateObject(adminUser);
				HomeLocator.saveOrUpdateObject(ug);

				Area area = new Area();
				area.setName("Default");
				area.setDetail("This is Default Area");
				area.setParentId(0L);
				HomeLocator.getAreaHome().saveArea(area);

				DeviceProfileBean defDp = new DeviceProfileBean();
				defDp.setName("Default");
				defDp.setDaysKeepStats(7);
				// With verbose on, the inform interval is 5 instead of 1800; the save interval is
				// 12 either way.
				if (AppUtils.verbose) {
					defDp.setInformInterval(5);
					defDp.setSaveParamValuesInterval(12);
				} else {
					defDp.setInformInterval(1800);
					defDp.setSaveParamValuesInterval(12);
				}
				defDp.setSaveStats(true);
				defDp.setSaveParamValuesOnBoot(true);
				defDp.setSaveLog(false);
				defDp.setSaveParamValuesOnChange(false);
				defDp.setSaveParamValues(false);
				defDp.setSaveCfg(false);
				HomeLocator.saveOrUpdateObject(defDp);

			}

			// Runs on every start, whether or not setup ran. It is skipped only when a setup step
			// after the firstBoot block throws, because that exception goes straight to the outer
			// catch.
			StartupInitializer.initialize(starter.event);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
