/*
 * Lists every group for the current session. The viewer's group is read from the session attribute
 * "userGroup" and passed to the list view, which uses it to decide whether delete links are shown.
 * The same check here shows the add link only to members of "super.admin". The page needs that
 * attribute to be set before it is constructed.
 */
package acs.web.security;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.wicket.Session;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.bean.UserGroupBean;
import x.acs.main.HomeLocator;
import acs.web.BasePage;

/**
 * Display the user group in the system.
 */
@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class UserGroupViewPage extends BasePage
{ 
    Log log=LogFactory.getLog(UserGroupViewPage.class);
    
    public UserGroupViewPage(){
	
	Session ses=getSession();
	UserGroupBean userGroup=(UserGroupBean)ses.getAttribute("userGroup");
	
	//Get All the UserGroup
	List<UserGroupBean> allUserGroup=HomeLocator.getUserGroupHome().findAll();
	// The list view uses its own page size of 200, whatever count is passed.
	UserGroupListView listView=new UserGroupListView(this,"userGroupList",allUserGroup,200,userGroup);
	add(listView);
	
	AddUserGroupLink addLink=new AddUserGroupLink(this,"addLink");
	
	if(!userGroup.getName().equals("super.admin"))
	{
	    addLink.setVisible(false);
	}
	add(addLink);
	
    }
    
}
