/*
 * Checks the data model that the first boot loads (the TR-098, TR-104 and TR-135 files under the
 * admin_ prefix) the way the pages read it, and loads a small CSV under its own key. Lookups
 * accept names without their object ending. Each file is checked to list parents before children.
 * Names are normalized with {i} for instance numbers.
 */
package x.acs.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

import x.acs.DbTestSupport;
import x.acs.bean.DataModel;
import x.acs.bean.DataModelBean;
import x.acs.main.HomeLocator;

/** The data model as the parameter browser and NodeOperPage read it, and a CSV upload's rows. */
public class DataModelDAOTest extends DbTestSupport {

	@Test
	public void findByNameTakesTheNameWithOrWithoutItsObjectEnding() {
		// findByName matches the stored name with its "." or ".{i}." ending added, so both objects
		// are found by their bare names.
		assertEquals(".DeviceInfo.", HomeLocator.getDataModelHome().findByName(".DeviceInfo").getName());
		assertEquals(".LANDevice.{i}.", HomeLocator.getDataModelHome().findByName(".LANDevice").getName());
		DataModelBean bean = HomeLocator.getDataModelHome().findByName(".ManagementServer.PeriodicInformInterval");
		assertEquals("unsignedInt", bean.getType());
		assertTrue(bean.isWritable());
		assertEquals(1, bean.getMin());
		assertTrue(bean.getDescription().length() > 0);
		assertEquals("admin_TR-098", bean.getTrName());
	}

	@Test
	public void eachFileListsParentsBeforeTheirChildren() {
		// The same order rule is checked for each of the three files the first boot loads.
		for (String file : new String[] { "admin_TR-098", "admin_TR-104", "admin_TR-135" }) {
			List beans = new ArrayList(HomeLocator.getDataModelHome().findAllByFile(file));
			Set all = new HashSet(), seen = new HashSet();
			for (Object bean : beans)
				all.add(((DataModelBean) bean).getName());
			for (Object bean : beans) {
				// the parent as ParamSetBrowserPage finds it, e.g. "A." for "A.B.{i}." and "A.B." for "A.B.C"
				String name = ((DataModelBean) bean).getName();
				// Strips a trailing ".{i}." or "." before cutting after the last dot;
				// ".LANDevice.{i}.Hosts." becomes ".LANDevice.{i}.Hosts" and then
				// ".LANDevice.{i}.".
				String parent = name.substring(0, name.replaceAll("(\\.\\{i\\})?\\.$", "").lastIndexOf('.') + 1);
				// A parent absent from the file counts as a root; a parent the file does contain
				// must have appeared earlier.
				assertTrue(name, !all.contains(parent) || seen.contains(parent));
				seen.add(name);
			}
		}
	}

	@Test
	public void anUploadedFileIsLoadedAndDeletedByItsKey() {
		// Clears rows left by an earlier failed run, so the count of 2 below holds.
		HomeLocator.getDataModelHome().deleteByFile("tester_x.csv");
		DataModel.loadCsvData(".XTest.,object,R,,,,1.0,A test object.", "tester_x.csv");
		// The comma inside the last field stays part of the description, as the assertion shows.
		DataModel.loadCsvData(".XTest.Level,int,W,-5,5,,1.0,A value, with a comma.", "tester_x.csv");
		// An empty line adds no row, so the file still has two.
		DataModel.loadCsvData("", "tester_x.csv");
		DataModelBean bean = HomeLocator.getDataModelHome().findByName(".XTest.Level");
		assertEquals(-5, bean.getMin());
		assertEquals("A value, with a comma.", bean.getDescription());
		assertEquals(2, HomeLocator.getDataModelHome().findAllByFile("tester_x.csv").size());
		HomeLocator.getDataModelHome().deleteByFile("tester_x.csv");
		assertEquals(0, HomeLocator.getDataModelHome().findAllByFile("tester_x.csv").size());
	}

	@Test
	public void namesAndTypes() {
		assertEquals("InternetGatewayDevice", DataModel.getRootName("InternetGatewayDevice.LANDevice.1."));
		// Instance numbers become {i} and the root name is dropped.
		assertEquals(".LANDevice.{i}.Hosts.Host.{i}.IPAddress", DataModel.getNormalizedName("", "InternetGatewayDevice.LANDevice.1.Hosts.Host.12.IPAddress"));
		assertTrue(Arrays.asList(DataModel.getAllTypes()).contains("unsignedInt"));
		assertEquals("xsd:boolean", DataModel.getXmlType("boolean"));
		// Child names come back in normalized form even for an instance path.
		assertTrue(HomeLocator.getDataModelHome().getChildNames("InternetGatewayDevice.LANDevice.1.", true).contains("InternetGatewayDevice.LANDevice.{i}.Hosts."));
	}
}
