/*
 * Tests the area tree and the area pages. The helper area() finds an area by name among the
 * children of a parent id, and parent id 0 is the level where "Default", "webArea" and "webArea2"
 * are found. The first test adds, renames and extends an area. The second test deletes areas while
 * holding a CPE, once with choice 0 and once with choice 1, and reads back where the CPE ended up.
 * The @After method removes the CPE and any top-level test area still stored.
 */
package acs.web.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Iterator;

import org.apache.wicket.request.mapper.parameter.PageParameters;
import org.apache.wicket.util.tester.FormTester;
import org.junit.After;
import org.junit.Test;

import x.acs.WebPageTestSupport;
import x.acs.bean.Area;
import x.acs.bean.HostsBean;
import x.acs.main.HomeLocator;

/** Job 21: the area tree; areas added, edited, given children and deleted with or without their CPEs. */
public class AreaTreePageTest extends WebPageTestSupport {
	HostsBean host;

	@After
	public void deleteAreas() {
		// host is set only by the second test, and that test may already have deleted it.
		if (host != null && HomeLocator.getHostsHome().findByPrimaryKey(host.getId()) != null)
			HomeLocator.getHostsHome().delete(host);
		// Both names are checked because the first test renames "webArea" to "webArea2".
		for (String name : new String[] { "webArea", "webArea2" })
			if (area(0L, name) != null)
				HomeLocator.getAreaHome().delArea(area(0L, name).getId());
	}

	/**
	 * Scans only the direct children of parentId and returns null when no name matches.
	 */
	Area area(Long parentId, String name) {
		for (Iterator i = HomeLocator.getAreaHome().getChildrenArea(parentId).iterator(); i.hasNext();) {
			Area area = (Area) i.next();
			if (area.getName().equals(name))
				return area;
		}
		return null;
	}

	void openArea(Area area) {
		PageParameters parameters = new PageParameters();
		parameters.add("id", area.getId());
		tester.startPage(AreaInfoPage.class, parameters);
	}

	/** Submits the form of AreaInfoPage or AddSubAreaPage that adds an area. */
	void addArea(String name) {
		// AreaInfoPage and AddSubAreaPage both carry this form; from AreaInfoPage, the new area
		// becomes a child of the area shown.
		FormTester form = tester.newFormTester("subArea");
		form.setValue("subName", name);
		form.setValue("subDetail", "detail of " + name);
		tester.executeAjaxEvent("subArea:addSub", "click");
	}

	@Test
	public void areasAreAddedEditedAndGivenChildren() {
		tester.startPage(LeftPage.class);
		tester.clickLink("areaLink");
		tester.assertRenderedPage(AreaTreePage.class);
		// The Default node must refuse changes with an alert, while the Areas node answers with a
		// target of 'pFrame'.
		tester.clickLink(treeLink("Default"));
		assertAlert("The Default area cannot be changed");
		tester.clickLink(treeLink("Areas"));
		tester.assertContains("'pFrame'");

		tester.startPage(AddSubAreaPage.class);
		addArea("webArea");
		tester.assertContains("'centerFrame'");
		Area area = area(0L, "webArea");
		assertEquals("detail of webArea", area.getDetail());

		openArea(area);
		FormTester form = tester.newFormTester("info");
		form.setValue("name", "webArea2");
		// Renaming is sent by Ajax; afterwards only the new name is found at the top level.
		tester.executeAjaxEvent("info:modify", "click");
		assertNull(area(0L, "webArea"));
		area = area(0L, "webArea2");

		openArea(area);
		addArea("webChild");
		assertEquals("detail of webChild", area(area.getId(), "webChild").getDetail());
		PageParameters parameters = new PageParameters();
		parameters.add("selectedId", area(area.getId(), "webChild").getId());
		// The tree is opened with the child preselected, and the child's node is looked up in it.
		tester.startPage(AreaTreePage.class, parameters);
		treeLink("webChild");
	}

	void deleteArea(Area area, int choice) {
		openArea(area);
		// The delete form sends the chosen delChoice with an Ajax click, and afterwards the area
		// itself must be gone.
		tester.newFormTester("delForm").select("delChoice", choice);
		tester.executeAjaxEvent("delForm:delete", "click");
		assertNull(HomeLocator.getAreaHome().getArea(area.getId()));
	}

	@Test
	public void deletingAnAreaMovesItsCpesToDefaultOrDeletesThem() {
		tester.startPage(AddSubAreaPage.class);
		addArea("webArea");
		openArea(area(0L, "webArea"));
		addArea("webChild");
		Area child = area(area(0L, "webArea").getId(), "webChild");
		// A bare CPE with no model and no URL is enough for it to be placed in an area.
		host = HomeLocator.getHostsHome().create(null, "WSN0021", null);
		host.setAreaId(child.getId());
		HomeLocator.updateObject(host);
		// Choice 0 removes the parent, and with it the child area, and moves the child's CPE to
		// the top-level "Default" area.
		deleteArea(area(0L, "webArea"), 0);
		assertNull(HomeLocator.getAreaHome().getArea(child.getId()));
		assertEquals(area(0L, "Default").getId(), HomeLocator.getHostsHome().findByPrimaryKey(host.getId()).getAreaId());

		tester.startPage(AddSubAreaPage.class);
		addArea("webArea");
		// The first "webArea" is gone, so the CPE is pointed at the new one; choice 1 then deletes
		// the CPE along with the area.
		host.setAreaId(area(0L, "webArea").getId());
		HomeLocator.updateObject(host);
		deleteArea(area(0L, "webArea"), 1);
		assertNull(HomeLocator.getHostsHome().findByPrimaryKey(host.getId()));
	}
}
