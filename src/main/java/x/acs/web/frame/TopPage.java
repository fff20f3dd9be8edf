/*
 * Builds the top bar: navigation links to five section pages, a welcome line naming the user and
 * group from the session, a logout link and an about link. In AppUtils.verbose mode it puts the
 * admin user into the session itself, so the page works without a login.
 */
package x.acs.web.frame;

import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.link.BookmarkablePageLink;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import acs.web.BasePage;
import acs.web.resource.CenterPage;
import x.acs.bean.UserBean;
import x.acs.bean.UserGroupBean;
import x.acs.main.HomeLocator;
import x.acs.util.AppUtils;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class TopPage extends BasePage
{

    private static final long serialVersionUID = 3787784635732403310L;
    public TopPage()
    {
        // Each link points at a CenterPage class in a different package and renders as a
        // bookmarkable URL for that page.
        final BookmarkablePageLink resourceLink = new BookmarkablePageLink("resourceLink", CenterPage.class);
        final BookmarkablePageLink securityLink = new BookmarkablePageLink("securityLink", acs.web.security.CenterPage.class);
        final BookmarkablePageLink systemLink = new BookmarkablePageLink("systemLink", acs.web.system.CenterPage.class);
        final BookmarkablePageLink cfgLink = new BookmarkablePageLink("cfgLink", acs.web.configure.CenterPage.class);
        final BookmarkablePageLink softLink = new BookmarkablePageLink("softLink", x.acs.web.software.CenterPage.class);
        add(resourceLink);
        add(securityLink);
        add(systemLink);
        add(cfgLink);
        add(softLink);
        // This pairs with WebMainApplication, which makes MainPage the home page in this mode; if
        // no user named admin is found, adminUser.getUserGroupId() throws NullPointerException.
        if(AppUtils.verbose)
        {
            final UserBean adminUser = HomeLocator.getUserHome().findUserByName("admin");
            getSession().setAttribute("user",adminUser);
            getSession().setAttribute("userGroup",HomeLocator.getUserGroupHome().findUserGroupById(adminUser.getUserGroupId()));
        }
        // Both attributes must be present, set either by LoginForm or by the block above; if
        // either is missing, the calls below throw NullPointerException.
        final UserBean user = (UserBean)getSession().getAttribute("user");
        final UserGroupBean userGroup = (UserGroupBean)getSession().getAttribute("userGroup");
        // The placeholders in welcome.msg are the literal words userName and groupName, and every
        // match is replaced; for example, "Hello userName (groupName)" for user bob in group ops
        // becomes "Hello bob (ops)".
        final String welcomeMsg =  getString("welcome.msg").replace("userName",user.getName());
        String renderedMsg = null;
        // The group named super.admin is shown with the localized text of the resource key of the
        // same name; any other group name appears as stored.
        if(userGroup.getName().equals("super.admin"))
                renderedMsg = welcomeMsg.replace("groupName", getString("super.admin"));
        else
                renderedMsg = welcomeMsg.replace("groupName", userGroup.getName());

        add(new Label("welcomeMsg", renderedMsg));
        // LogoutLink clears the session user and group and leaves the whole frameset.
        add(new LogoutLink(this, "exitLink"));
        BookmarkablePageLink aboutLink = new BookmarkablePageLink("aboutLink",AboutPage.class);
        add(aboutLink);

    }

}
