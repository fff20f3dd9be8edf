/*
 * Creates a hardware model and one host on it before each test, fills in the host's area, profile,
 * config name and software version, and calls HostsDAO queries against that host. The after-hook
 * deletes the host only if it still exists, because one test deletes it itself, and then deletes
 * the model.
 */
package x.acs.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Timestamp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import x.acs.DbTestSupport;
import x.acs.bean.HardwareModelBean;
import x.acs.bean.HostsBean;
import x.acs.main.HomeLocator;

/** The HostsDAO queries of the CPE pages (lists, trees, detail, restore, credentials). */
public class HostsDAOTest extends DbTestSupport {
	HostsDAO dao;
	HardwareModelBean model;
	HostsBean host;

	@Before
	public void createHost() {
		// The home is cast to HostsDAO because the tests call DAO methods such as delete and the
		// bulk updates on it.
		dao = (HostsDAO) HomeLocator.getHostsHome();
		model = ((HardwareModelDAO) HomeLocator.getHardwareModelHome()).create("00TEST", "TestBox", null, "TestMaker", "Test Box");
		// The URL's host part is what findByIp and findByIpM match below.
		host = dao.create(model.getId(), "TSN0001", "http://10.9.8.7:7547/");
		host.setAreaId(5L);
		host.setProfileName("Default");
		host.setConfigName("tmpl");
		host.setCurrentSoftware("1.0");
		HomeLocator.updateObject(host);
	}

	@After
	public void deleteHost() {
		if (dao.findByPrimaryKey(host.getId()) != null)
			dao.delete(host);
		HomeLocator.getHardwareModelHome().delete(model);
	}

	@Test
	public void findsAHostByItsKeys() {
		// One host answers to each of its keys: model and serial, serial, serial prefix, IP
		// address and model.
		assertEquals(host.getId(), dao.findByHwidAndSn(model.getId(), "TSN0001").getId());
		assertEquals(1, dao.findBySerialno("TSN0001").size());
		assertEquals(1, dao.findByPartialSN(model.getId(), "TSN").size());
		assertEquals(host.getId(), dao.findByIp("10.9.8.7").getId());
		assertEquals(1, dao.findByIpM("10.9.8.7").size());
		assertEquals(1, dao.findByHwid(model.getId()).size());
		assertEquals(1, dao.getCountByHwid(model.getId()));
		// At least one, not exactly one, since other hosts may share area 5 or the Default
		// profile.
		assertTrue(dao.findByAreaId(5L).size() >= 1);
		assertTrue(dao.findByProfileName("Default").size() >= 1);
		assertEquals("TestMaker", host.getHardwareModelBean().getManufacturer());
	}

	@Test
	public void pagesThroughAllHosts() {
		int count = dao.getCount();
		assertEquals(count, dao.findAll().size());
		// A page of size 2 holds min(count, 2) rows; with 7 hosts that is 2, with 1 host it is 1.
		assertEquals(Math.min(count, 2), dao.findAllByPage(0, 2).size());
		assertTrue(dao.getSoftwareVersionList().contains("1.0"));
	}

	@Test
	public void bulkUpdatesReachTheRows() {
		// Renames the config name on every host that uses tmpl, and then clears it on every host
		// using tmpl2.
		dao.updateNewConfigName("tmpl", "tmpl2");
		assertEquals("tmpl2", dao.findByPrimaryKey(host.getId()).getConfigName());
		dao.updateConfigNameNull("tmpl2");
		assertNull(dao.findByPrimaryKey(host.getId()).getConfigName());
		// Sets connection-request auth on every host, including this one.
		dao.updateAllConReqAuth(Boolean.TRUE, "u", "p");
		assertEquals("u", dao.findByPrimaryKey(host.getId()).getConReqUser());
	}

	@Test
	public void deleteTakesBackupsAndConfigsAlong() {
		HomeLocator.getBackupHome().create(host.getId(), 1, new Timestamp(System.currentTimeMillis()), "a=1".getBytes());
		HomeLocator.getConfigurationHome().create(host.getId(), "1.cfg");
		// Deleting the host also removes its backups and configuration rows, as the two counts
		// show.
		dao.delete(host);
		assertEquals(0, HomeLocator.getBackupHome().findBackupsByHostId(host.getId()).size());
		assertEquals(0, HomeLocator.getConfigurationHome().findByHostId(host.getId()).size());
	}
}
