package x.acs;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Future;

import org.hibernate.cfg.AnnotationConfiguration;
import org.hibernate.tool.hbm2ddl.SchemaValidator;
import org.junit.BeforeClass;
import org.springframework.context.support.ClassPathXmlApplicationContext;

import x.acs.bean.PropertyPK;
import x.acs.dao.HibernateUtil;
import x.acs.main.DbInitScheduler;
import x.acs.main.HomeLocator;
import x.acs.util.AppUtils;

/**
 * Base of the tests that use the database (MariaDB on localhost:3306, started by startMySQL.sh):
 * loads applicationContext.xml once, hands it to AppUtils and, on a database without the first
 * boot's rows or with a schema that does not fit the mappings, runs the first boot.
 */
public abstract class DbTestSupport {
	private static boolean ready;

	@BeforeClass
	public static synchronized void setUpDatabase() throws Exception {
		if (ready)
			return;
		AppUtils.setContext(new ClassPathXmlApplicationContext("applicationContext.xml"));
		try {
			new SchemaValidator(new AnnotationConfiguration().configure("hibernate.cfg.xml")).validate();
		} catch (Exception e) {
			HibernateUtil.createDB();
		}
		if (HomeLocator.getPropertyHome().findByPrimaryKey(new PropertyPK(0, 1, "firstBoot")) == null)
			firstBoot();
		ready = true;
	}

	/** Runs the first boot as ContextInit starts it (DbInitScheduler, then DbInitTask) and waits for its end. */
	public static void firstBoot() throws Exception {
		Set before = new HashSet(AppUtils.scheduler.getQueue());
		new DbInitScheduler(null).run();
		for (Object task : AppUtils.scheduler.getQueue())
			if (!before.contains(task))
				((Future) task).get();
	}
}
