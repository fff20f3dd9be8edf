/*
 * Hosts the new-user form and a feedback panel that shows its validation, duplicate-name and
 * failure messages. The form uses the id "fom" and the panel uses "feedback", and the page markup
 * must use the same ids.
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
public class NewUserPage extends BasePage
{
    private static final long serialVersionUID = 8842612080608652296L;

    Log log=LogFactory.getLog(NewUserPage.class);
    
    FeedbackPanel feedback;
    
    public NewUserPage() {
	
	//New user form
	NewUserForm form=new NewUserForm(this,"fom");
	add(form);
	
	//Feedback panel
	feedback=new FeedbackPanel("feedback");
	add(feedback);
	
	
    }

}
