/*
 * A link shown on each group row that deletes its group by id, then opens a fresh group list page
 * so the removed group no longer appears.
 */
package acs.web.security;

import org.apache.wicket.markup.html.link.Link;

import x.acs.bean.UserGroupBean;
import x.acs.main.HomeLocator;

@SuppressWarnings("unchecked")
final class UserGroupDeleteLink extends Link
{
    private final UserGroupBean userGroup;
    
    UserGroupDeleteLink(UserGroupListView listView,String id, UserGroupBean userGroup)
    {
	super(id);
	this.userGroup=userGroup;
    }
    
    @Override
    public final void onClick() {
	
	HomeLocator.getUserGroupHome().delUserGroup(userGroup.getId());
	setResponsePage(UserGroupViewPage.class);
    }

}
