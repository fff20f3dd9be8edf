/*
 * Tests the user pages in order. The list is reached from LeftPage, and the admin row shows no
 * delete link. "webUser" is then added, and adding it again is refused. The user's company is
 * changed, and finally the user is deleted through its row link. The @After method removes
 * "webUser" if a failed test left it stored.
 */
package acs.web.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.apache.wicket.feedback.FeedbackMessage;
import org.apache.wicket.util.tester.FormTester;
import org.junit.After;
import org.junit.Test;

import x.acs.WebPageTestSupport;
import x.acs.bean.UserBean;
import x.acs.main.HomeLocator;

/** Job 24: users listed, added once, modified and deleted. */
public class UserViewPageTest extends WebPageTestSupport {

	@After
	public void deleteUser() {
		UserBean user = HomeLocator.getUserHome().findUserByName("webUser");
		if (user != null)
			HomeLocator.getUserHome().delUser(user.getId());
	}

	/**
	 * Fills every field of the new-user form, picks the first role and submits; the caller must be
	 * on the list page so that addLink exists.
	 */
	void addUser(String name) {
		tester.clickLink("addLink");
		tester.assertRenderedPage(NewUserPage.class);
		FormTester form = tester.newFormTester("fom");
		form.setValue("name", name);
		form.setValue("pass", "secret");
		form.setValue("company", "Web Co");
		form.setValue("tel", "123");
		form.setValue("email", "web@example.org");
		form.select("role", 0);
		form.submit();
	}

	@Test
	public void usersAreListedAddedOnceModifiedAndDeleted() {
		tester.startPage(LeftPage.class);
		tester.clickLink("userListLink");
		tester.assertRenderedPage(UserViewPage.class);
		tester.assertInvisible(row("userList", "name", "admin") + ":delLink");

		addUser("webUser");
		tester.assertRenderedPage(UserViewPage.class);
		// The lookup uses the password as well, so a user stored without "secret" is not found and
		// the next line fails with a null.
		UserBean user = HomeLocator.getUserHome().findUserByNameAndPass("webUser", "secret");
		assertEquals("Web Co", user.getCompany());

		addUser("webUser");
		// The duplicate is refused with a fatal message that names the user.
		assertTrue(tester.getMessages(FeedbackMessage.FATAL).get(0).toString().contains("webUser"));

		tester.startPage(UserViewPage.class);
		// The list page is reopened before each row action so the row paths match the current
		// list.
		tester.clickLink(row("userList", "name", "webUser") + ":modifyLink");
		tester.assertRenderedPage(ModifyUserInfoPage.class);
		// Only the company is changed; the store must then show "Other Co" for the same name.
		FormTester form = tester.newFormTester("mform");
		form.setValue("company", "Other Co");
		form.submit();
		tester.assertInfoMessages("Saved");
		assertEquals("Other Co", HomeLocator.getUserHome().findUserByName("webUser").getCompany());

		tester.startPage(UserViewPage.class);
		tester.clickLink(row("userList", "name", "webUser") + ":delLink");
		assertNull(HomeLocator.getUserHome().findUserByName("webUser"));
	}
}
