/*
 * Tests the user group pages: the list is reached through LeftPage, the "Super administrator" row
 * shows no delete link, "webGroup" is added, and adding it a second time is refused with a fatal
 * message. The group is then deleted through its row link. The @After method removes "webGroup" if
 * a failed test left it behind.
 */
package acs.web.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.apache.wicket.feedback.FeedbackMessage;
import org.apache.wicket.util.tester.FormTester;
import org.junit.After;
import org.junit.Test;

import x.acs.WebPageTestSupport;
import x.acs.bean.UserGroupBean;
import x.acs.main.HomeLocator;

/** Job 23: user groups listed, added once and deleted. */
public class UserGroupViewPageTest extends WebPageTestSupport {

	@After
	public void deleteGroup() {
		// The lookup is by name, so it finds the group only if the test stopped before deleting
		// it.
		UserGroupBean group = HomeLocator.getUserGroupHome().findUserGroupByName("webGroup");
		if (group != null)
			HomeLocator.getUserGroupHome().delUserGroup(group.getId());
	}

	/**
	 * Starts from the list page, opens AddUserGroupPage through addLink and submits only the name.
	 */
	void addGroup(String name) {
		tester.clickLink("addLink");
		tester.assertRenderedPage(AddUserGroupPage.class);
		FormTester form = tester.newFormTester("addUserGroupForm");
		form.setValue("nameField", name);
		form.submit();
	}

	@Test
	public void groupsAreListedAddedOnceAndDeleted() {
		tester.startPage(LeftPage.class);
		tester.clickLink("userGroupListLink");
		tester.assertRenderedPage(UserGroupViewPage.class);
		// The row is found by the text of its "name" label; that group's delete link must not be
		// shown.
		tester.assertInvisible(row("userGroupList", "name", "Super administrator") + ":delLink");

		addGroup("webGroup");
		tester.assertRenderedPage(UserGroupViewPage.class);
		assertNotNull(HomeLocator.getUserGroupHome().findUserGroupByName("webGroup"));

		addGroup("webGroup");
		// The second add of the same name must yield this text as the first fatal message.
		assertEquals("User group webGroup already exists", tester.getMessages(FeedbackMessage.FATAL).get(0).toString());

		tester.startPage(UserGroupViewPage.class);
		tester.clickLink(row("userGroupList", "name", "webGroup") + ":delLink");
		assertNull(HomeLocator.getUserGroupHome().findUserGroupByName("webGroup"));
	}
}
