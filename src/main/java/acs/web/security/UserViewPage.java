/*
 * Lists every user and shows the add link only when the viewer's group, read from the session
 * attribute "userGroup", is named "super.admin". That result is kept in isVisible, which
 * UserListView reads to show or hide each row's delete and modify links.
 */
package acs.web.security;

import java.util.List;

import org.apache.wicket.Session;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.bean.UserBean;
import x.acs.bean.UserGroupBean;
import x.acs.main.HomeLocator;
import acs.web.BasePage;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class UserViewPage extends BasePage
{
    
    private static final long serialVersionUID = 4306745516898923418L;

    /**
     * Package-visible so UserListView can read it; it is set in the constructor before any row is
     * populated.
     */
    boolean isVisible=true;
    
    public UserViewPage(){
	
	Session ses=getSession();
	UserGroupBean userGroup=(UserGroupBean)ses.getAttribute("userGroup");
	
	isVisible=userGroup.getName().equals("super.admin");
	
	//List all users
	List<UserBean> allUser=HomeLocator.getUserHome().findAll();
	UserListView listView=new UserListView(this,"userList",allUser,200);
	add(listView);
	
	AddUserLink addLink=new AddUserLink(this,"addLink");
	addLink.setVisible(isVisible);
	add(addLink);
	
	
	
    }
    
}
