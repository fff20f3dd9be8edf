/*
 * A link that opens the edit page for one user, passing that user's id as the "id" page parameter.
 */
package acs.web.security;

import org.apache.wicket.markup.html.link.Link;
import org.apache.wicket.request.mapper.parameter.PageParameters;

import x.acs.bean.UserBean;

final class UserModifyLink extends Link
{
    private final UserBean user;
    
    UserModifyLink(UserListView listView, String id, UserBean user) {
	super(id);
	this.user=user;
    }

    @Override
    public final void onClick() {
	
	PageParameters pp=new PageParameters();
	
	// String.valueOf turns the id into decimal text, which ModifyUserInfoPage turns back into a
	// number with Long.parseLong.
	pp.add("id", String.valueOf(user.getId()));
	
	setResponsePage(ModifyUserInfoPage.class,pp);
    }
}
