/*
 * Loads the user identified by the "id" request parameter and shows the edit form for that user
 * with a feedback panel. The id normally arrives from UserModifyLink as the decimal text of a user
 * id.
 */
package acs.web.security;

import org.apache.wicket.markup.html.panel.FeedbackPanel;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.bean.UserBean;
import x.acs.main.HomeLocator;
import acs.web.BasePage;
import x.acs.web.error.ErrorPage;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class ModifyUserInfoPage extends BasePage
{

    FeedbackPanel feedback;
    
    public ModifyUserInfoPage() {
	
	String id=getRequest().getRequestParameters().getParameterValue("id").toString();
	
	// If no id was sent, the page redirects to the error page and adds no components.
	if(id==null)
	{
	    setResponsePage(ErrorPage.class);
	    return;
	}
	
	// A value that is not a decimal number makes Long.parseLong throw a NumberFormatException.
	UserBean user=HomeLocator.getUserHome().findUserById(Long.parseLong(id));
	
	ModifyUserInfoForm form=new ModifyUserInfoForm(this,"mform",user);
	add(form);
	
	feedback=new FeedbackPanel("feedback");
	add(feedback);
	
    }

}
