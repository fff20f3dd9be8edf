package x.acs.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import x.acs.DbTestSupport;
import x.acs.main.HomeLocator;

/** Job 3: HibernateUtil.main rebuilds the schema from scratch; the first boot then fills it again. */
public class HibernateUtilTest extends DbTestSupport {

	@Test
	public void mainRebuildsTheSchema() throws Exception {
		HibernateUtil.main(new String[0]);
		assertEquals(0, HomeLocator.getHostsHome().getCount());
		assertEquals(0, HomeLocator.getUserHome().findAll().size());
		firstBoot();
		assertNotNull(HomeLocator.getUserHome().findUserByNameAndPass("admin", "admin"));
	}
}
