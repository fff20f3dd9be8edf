/*
 * Pages through the users it is given and shows each one's name, company, email, phone and group.
 * Each row also gets delete and modify links, whose visibility comes from the owning page's
 * isVisible flag.
 */
package acs.web.security;

import java.util.List;

import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.list.ListItem;
import org.apache.wicket.markup.html.list.PageableListView;

import x.acs.bean.UserBean;
import x.acs.bean.UserGroupBean;
import x.acs.main.HomeLocator;

final class UserListView extends PageableListView
{
    private UserViewPage page;
    
    UserListView(UserViewPage page,String id, List data,int count) {
	
	// The page size is fixed at 200 rows.
	super(id, data, 200);
	this.page=page;
    }

    @Override
    protected final void populateItem(ListItem item) {
	
	UserBean user=(UserBean)item.getModelObject();
	//Name
	Label name_l=new Label("name",user.getName());
	item.add(name_l);
	//Company
	Label company_l=new Label("company",user.getCompany());
	item.add(company_l);
	//Email
	Label email_l=new Label("email",user.getEmail());
	item.add(email_l);
	//Tel
	Label tel_l=new Label("tel",user.getTel());
	item.add(tel_l);
	
	//Group
	UserGroupBean group=HomeLocator.getUserGroupHome().findUserGroupById(user.getUserGroupId());
	String name=group.getName();
	if(name.equals("super.admin"))
	{
	    name=getString("super.admin");
	}
	Label group_l=new Label("group",name);
	item.add(group_l);
	
	UserDeleteLink delLink=new UserDeleteLink(this,"delLink",user);
	// Both links follow the page flag, which is derived from the viewer's group. The user named
	// "admin" never gets a delete link, whatever the flag says.
	delLink.setVisible(page.isVisible);
	
	if(user.getName().equals("admin"))
	{
	    delLink.setVisible(false);
	}
	item.add(delLink);
	
	UserModifyLink modifyLink=new UserModifyLink(this,"modifyLink",user);
	modifyLink.setVisible(page.isVisible);
	item.add(modifyLink);
    }

}
