package x.acs.main;

import java.sql.Timestamp;
import java.util.Enumeration;
import java.util.Properties;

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
			// Defaults to initialising. If the firstBoot lookup throws, for example because tables
			// are missing, the database is still created.
			boolean needinit = true;
			try {
				PropertyHome prop = HomeLocator.getPropertyHome();
				PropertyBean pp = prop
						.findByPrimaryKey(new PropertyPK(0, 1, "firstBoot"));

				if (pp == null)
					needinit = true;
				else
					needinit = false;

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
					// firstBoot is written before the default properties. Any failure in this
					// block is swallowed and the rest of the setup continues.
					HomeLocator.getPropertyHome().create(0, 1, "firstBoot",
							"true");

					Properties p = new Properties();
					p.put("cpe.default.AuthType", "0");
					p.put("cpe.default.AuthUser", "");
					p.put("cpe.default.AuthPass", "");
					p.put("autoCreateCpe", "true");
					p.put("acs.connect.auth", "0");
					p.put("acs.connect.user", "");
					p.put("acs.connect.pass", "");
					p.put("sys.main.to.cpe.ip", NetUtils
							.getLocalHostAddress());
					// Properties is a Hashtable, so these rows are created in no fixed order.
					Enumeration es = p.keys();
					String k, v;
					while (es.hasMoreElements()) {
						k = String.valueOf(es.nextElement());
						v = String.valueOf(p.getProperty(k));
						HomeLocator.getPropertyHome().create(0, 1, k, v);
					}

				} catch (Exception e) {
				}

				UserGroupBean ug = new UserGroupBean();
				ug.setName("super.admin");
				HomeLocator.getUserGroupHome().saveUserGroup(ug);

				UserBean adminUser = new UserBean();
				adminUser.setName("admin");
				adminUser.setCompany("test");
				adminUser.setEmail("nont");
				adminUser.setPassword("admin");
				adminUser.setTel("1111111");
				// The group id is read after the group is saved, which relies on that save having
				// assigned it.
				adminUser.setUserGroupId(ug.getId());
				HomeLocator.getUserHome().saveUser(adminUser);

				long now = System.currentTimeMillis();
				DataModelFileBean fb;
				fb = new DataModelFileBean();
				fb.setFileName("TR-098");
				fb.setTime(new Timestamp(now));
				adminUser.addDataModelFileBean(fb);

				fb = new DataModelFileBean();
				fb.setFileName("TR-104");
				fb.setTime(new Timestamp(now));
				adminUser.addDataModelFileBean(fb);

				fb = new DataModelFileBean();
				fb.setFileName("TR-135");
				fb.setTime(new Timestamp(now));
				adminUser.addDataModelFileBean(fb);

				// The data model files were attached after the user was saved, so the user is
				// written again to store them.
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
				// Verbose mode uses an inform interval of 5 instead of 1800; the save interval is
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

			// This runs on every start, whether or not the database was just created.
			StartupInitializer.initialize(starter.event);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
