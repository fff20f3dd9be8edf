/*
 * Navigation page for the left frame. It shows the application version and three bookmarkable
 * links: to the group list, the user list and the password change page. All three links share one
 * empty parameter set, so each target page opens without parameters.
 */
package acs.web.security;

import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.link.BookmarkablePageLink;
import org.apache.wicket.request.mapper.parameter.PageParameters;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.util.AppUtils;
import acs.web.BasePage;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class LeftPage extends BasePage
{
    private static final long serialVersionUID = 6443428417418670818L;

    public LeftPage(){
	
	// The version text is fixed when the page is constructed.
	Label label=new Label("version",AppUtils.getVersion());
	add(label);
	
	PageParameters pp=new PageParameters();
	
	// Bookmarkable links point at page classes, so each click builds a new list page that reloads
	// its data.
	BookmarkablePageLink groupLink =new BookmarkablePageLink("userGroupListLink",UserGroupViewPage.class,pp);
	BookmarkablePageLink userLink=new BookmarkablePageLink("userListLink",UserViewPage.class,pp);
	//Add List
	add(groupLink);
	add(userLink);
	
	BookmarkablePageLink link=new BookmarkablePageLink("modifyPassLink",ModifyPassPage.class,pp);
	add(link);
    }
    
}
