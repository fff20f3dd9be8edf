/*
 * Tests the own-password form. The test creates a user in the admin user's group, signs in as that
 * user, and reaches ModifyPassPage through the LeftPage link. It then submits three times: first
 * with a wrong old password, then with new passwords that do not match, and finally with valid
 * input. The @After method deletes the user the test stored.
 */
package acs.web.security;

import static org.junit.Assert.assertNotNull;

import org.apache.wicket.util.tester.FormTester;
import org.junit.After;
import org.junit.Test;

import x.acs.WebPageTestSupport;
import x.acs.bean.UserBean;
import x.acs.main.HomeLocator;

/** Job 22: a user changes their own password; a wrong old password or a mismatch is refused. */
public class ModifyPassPageTest extends WebPageTestSupport {
	UserBean user;

	@After
	public void deleteUser() {
		HomeLocator.getUserHome().delUser(user.getId());
	}

	/**
	 * Fills the three fields of the form "fom" and submits it; each call builds a new FormTester
	 * for the page rendered last.
	 */
	void submit(String oldPass, String newPass, String newPass2) {
		FormTester form = tester.newFormTester("fom");
		form.setValue("oldPass", oldPass);
		form.setValue("newPass", newPass);
		form.setValue("newPass2", newPass2);
		form.submit();
	}

	@Test
	public void ownPasswordIsChangedOnlyWithTheOldOneAndTwoEqualNewOnes() {
		user = new UserBean();
		user.setName("webPassUser");
		user.setPassword("old");
		// Copies the admin user's group id, so the new user gets the same group as admin.
		user.setUserGroupId(HomeLocator.getUserHome().findUserByName("admin").getUserGroupId());
		HomeLocator.getUserHome().saveUser(user);
		signIn(user);
		tester.startPage(CenterPage.class);
		tester.assertRenderedPage(CenterPage.class);
		tester.startPage(LeftPage.class);
		tester.clickLink("modifyPassLink");
		tester.assertRenderedPage(ModifyPassPage.class);

		submit("wrong", "new", "new");
		tester.assertErrorMessages("The old password is wrong");
		// After the refusal, the wrong old password must not be rendered back as a field value.
		tester.assertContainsNot("value=\"wrong\"");
		submit("old", "new", "other");
		tester.assertErrorMessages("The new passwords do not match");
		submit("old", "new", "new");
		tester.assertInfoMessages("Saved");
		// A lookup by name together with the new password proves the change was stored.
		assertNotNull(HomeLocator.getUserHome().findUserByNameAndPass("webPassUser", "new"));
	}
}
