package x.acs.web.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Locale;

import org.apache.wicket.util.tester.FormTester;
import org.apache.wicket.util.tester.WicketTester;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import x.acs.DbTestSupport;
import x.acs.bean.UserBean;
import x.acs.main.HomeLocator;
import x.acs.web.login.LoginPage;

/** Jobs 5 and 6 of JOBS.md: signing in and the main frame, as a user of group super.admin. */
public class SignInAndFrameTest extends DbTestSupport {
	static final String NAME = "in" + Long.toString(System.currentTimeMillis() % 100000000L, 36);
	WicketTester tester;
	UserBean user;

	@Before
	public void addUser() {
		tester = new WicketTester(new WebMainApplication());
		user = new UserBean();
		user.setName(NAME);
		user.setPassword("pw");
		user.setUserGroupId(HomeLocator.getUserGroupHome().findUserGroupByName("super.admin").getId());
		HomeLocator.getUserHome().saveUser(user);
	}

	@After
	public void removeUser() {
		HomeLocator.getUserHome().delUser(user.getId());
		tester.destroy();
	}

	void signIn(String name, String password) {
		tester.startPage(LoginPage.class);
		FormTester form = tester.newFormTester("loginForm");
		form.setValue("username", name);
		form.setValue("password", password);
		form.select("langSelector", 1);
		form.submit();
	}

	/** 5: a missing field or a wrong password is refused; the first sign-in shows AboutPage, whose link opens the main page. */
	@Test
	public void job05SignIn() {
		signIn("", "pw");
		tester.assertErrorMessages("'User name' is required.");
		signIn(NAME, "wrong");
		tester.assertRenderedPage(LoginPage.class);
		tester.assertErrorMessages("The user does not exist or the password is wrong");
		signIn(NAME, "pw");
		tester.assertRenderedPage(AboutPage.class);
		assertEquals(Locale.US, tester.getSession().getLocale());
		tester.clickLink("goMainLink", true);
		tester.assertRenderedPage(MainPage.class);
	}

	/** 6: the top bar greets the user, opens the five menus and About; logging out clears the session and goes back to /. */
	@Test
	public void job06MainFrame() {
		signIn(NAME, "pw");
		String[] links = { "resourceLink", "securityLink", "systemLink", "cfgLink", "softLink" };
		Class[] menus = { acs.web.resource.CenterPage.class, acs.web.security.CenterPage.class, acs.web.system.CenterPage.class,
				acs.web.configure.CenterPage.class, x.acs.web.software.CenterPage.class };
		for (int i = 0; i < links.length; i++) {
			tester.startPage(TopPage.class);
			tester.assertLabel("welcomeMsg", "Welcome, " + NAME + " (Super administrator)");
			tester.clickLink(links[i]);
			tester.assertRenderedPage(menus[i]);
		}
		tester.startPage(TopPage.class);
		tester.clickLink("aboutLink");
		tester.assertRenderedPage(AboutPage.class);
		tester.assertInvisible("goMainLink");
		tester.startPage(TopPage.class);
		tester.clickLink("exitLink", true);
		tester.assertContains("window.parent.location.href='/'");
		assertNull(tester.getSession().getAttribute("user"));
	}
}
