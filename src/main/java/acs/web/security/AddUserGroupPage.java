/*
 * Hosts the group creation form and a feedback panel that shows the messages the form raises for
 * success, a duplicate name or a failure. The ids given to the form and the panel must match the
 * ids used in the page markup.
 */
package acs.web.security;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.wicket.markup.html.panel.FeedbackPanel;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import acs.web.BasePage;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class AddUserGroupPage extends BasePage
{

    Log log=LogFactory.getLog(AddUserGroupPage.class);
    
    FeedbackPanel feedback;
    
    public AddUserGroupPage() {
	
	//Form
	AddUserGroupForm form=new AddUserGroupForm(this,"addUserGroupForm");
	add(form);
	
	//Feedback panel
	feedback=new FeedbackPanel("feedback");
	// Without this panel, the info and fatal messages from the form would have nowhere to be
	// shown.
	add(feedback);
	
	
    }

}
