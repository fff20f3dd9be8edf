/*
 * A link shown on each user row that deletes that user by id and then opens a fresh user list
 * page.
 */
package acs.web.security;

import org.apache.wicket.markup.html.link.Link;

import x.acs.bean.UserBean;
import x.acs.main.HomeLocator;

final class UserDeleteLink extends Link
{
    private final UserBean user;
    
    UserDeleteLink(UserListView listView, String id, UserBean user) {
	super(id);
	this.user=user;
    }

    @Override
    public final void onClick() {
	
	HomeLocator.getUserHome().delUser(user.getId());
	setResponsePage(UserViewPage.class);
    }

}
