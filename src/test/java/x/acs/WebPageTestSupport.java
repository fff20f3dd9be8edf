package x.acs;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Iterator;

import org.apache.wicket.Component;
import org.apache.wicket.markup.html.list.ListItem;
import org.apache.wicket.markup.html.list.ListView;
import org.apache.wicket.util.tester.WicketTester;
import org.apache.wicket.util.visit.IVisit;
import org.apache.wicket.util.visit.IVisitor;
import org.junit.After;
import org.junit.Before;

import x.acs.bean.UserBean;
import x.acs.main.HomeLocator;
import x.acs.web.frame.WebMainApplication;

/** Base of the page tests: a WicketTester on the web application, signed in as admin. */
public abstract class WebPageTestSupport extends DbTestSupport {
	protected WicketTester tester;

	@Before
	public void startTester() {
		tester = new WicketTester(new WebMainApplication());
		signIn(HomeLocator.getUserHome().findUserByName("admin"));
	}

	@After
	public void stopTester() {
		tester.destroy();
	}

	/** Puts the user and its group in the session, as LoginForm does. */
	protected void signIn(UserBean user) {
		tester.getSession().setAttribute("user", user);
		tester.getSession().setAttribute("userGroup", HomeLocator.getUserGroupHome().findUserGroupById(user.getUserGroupId()));
	}

	/** The path of the row of the rendered list at listPath whose label labelId shows text. */
	protected String row(String listPath, String labelId, String text) {
		Iterator rows = ((ListView) tester.getComponentFromLastRenderedPage(listPath)).iterator();
		while (rows.hasNext()) {
			ListItem item = (ListItem) rows.next();
			if (text.equals(item.get(labelId).getDefaultModelObjectAsString()))
				return item.getPageRelativePath();
		}
		fail(text + " is not listed in " + listPath);
		return null;
	}

	/** The path of the tree link labelled text. */
	protected String treeLink(final String text) {
		String path = tester.getLastRenderedPage().visitChildren(new IVisitor<Component, String>() {
			public void component(Component c, IVisit<String> visit) {
				if (c.getId().equals("content") && text.equals(c.getDefaultModelObjectAsString()))
					visit.stop(c.getParent().getPageRelativePath());
			}
		});
		assertTrue(text + " is not in the tree", path != null);
		return path;
	}

	protected void assertAlert(String text) {
		assertTrue(tester.getLastResponseAsString(), tester.getLastResponseAsString().contains("alert('" + text));
	}
}
