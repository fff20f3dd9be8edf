/*
 * Pages through the groups it is given, showing each group's name and a delete link per row. The
 * reserved "super.admin" group is shown under its localized label.
 */
package acs.web.security;

import java.util.List;

import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.list.ListItem;
import org.apache.wicket.markup.html.list.PageableListView;

import x.acs.bean.UserGroupBean;

final class UserGroupListView extends PageableListView
{
    private final UserGroupBean userGroup;
    
    UserGroupListView(UserGroupViewPage page,String id, List data,int count,UserGroupBean userGroup) {
	
	// The page size is fixed at 200 rows.
	super(id, data, 200);
	this.userGroup=userGroup;
    }

    @Override
    protected final void populateItem(ListItem item) {
	
	UserGroupBean group=(UserGroupBean)item.getModelObject();
	
	String name=group.getName();
	if(group.getName().equals("super.admin"))
	{
	    name=getString("super.admin");
	}
	
	Label name_l=new Label("name",name);
	item.add(name_l);
	
	//Add the delete link
	UserGroupDeleteLink delLink=new UserGroupDeleteLink(this,"delLink",group);
	
	//Hide for non super admin
	if(!userGroup.getName().equals("super.admin"))
	{
	    delLink.setVisible(false);
	}
	
	if(group.getName().equals("super.admin"))
	{
	    delLink.setVisible(false);
	}
	
	item.add(delLink);
    }

}
