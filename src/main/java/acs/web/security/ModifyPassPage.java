/*
 * Lets the logged-in user change their password. The inner form binds three password fields to its
 * own string fields. On submit it checks the current password against the user object stored in
 * the session under "user" and requires the two new entries to match. It then saves the user and
 * puts it back into the session. Errors and the success message go to the page's feedback panel.
 */
package acs.web.security;

import org.apache.wicket.markup.html.form.Form;
import org.apache.wicket.markup.html.form.PasswordTextField;
import org.apache.wicket.markup.html.panel.FeedbackPanel;
import org.apache.wicket.model.PropertyModel;
import org.apache.wicket.model.ResourceModel;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.bean.UserBean;
import x.acs.main.HomeLocator;
import acs.web.BasePage;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class ModifyPassPage extends BasePage
{

    /**
     * Created at field initialization, so it already exists when the constructor adds it.
     */
    FeedbackPanel feedback=new FeedbackPanel("feedback");
    
    public ModifyPassPage(){
	
	add(feedback);
	
	ModifyPassForm form=new ModifyPassForm("fom");
	add(form);
    }

    @Keep
    @KeepClassMemberNames
    @KeepPublicProtectedClassMemberNames
    @KeepPublicGettersSetters
    @KeepPublicClassMembers
    @KeepPublicClassMemberNames
    class ModifyPassForm extends Form
    {
	/**
	 * These start as empty strings; each PropertyModel writes the submitted value into its field
	 * by name before onSubmit runs.
	 */
	String oldPass="";
	String newPass="";
	String newPass2="";
	
	public ModifyPassForm(String id){
	    
	    super(id);
	    
	    // All three fields are required, so a blank field stops the submit in validation before
	    // onSubmit.
	    add(new PasswordTextField("oldPass",new PropertyModel(this,"oldPass")).setRequired(true).setLabel(new ResourceModel("old.pass")));
	    add(new PasswordTextField("newPass",new PropertyModel(this,"newPass")).setRequired(true).setLabel(new ResourceModel("new.pass")));
	    add(new PasswordTextField("newPass2",new PropertyModel(this,"newPass2")).setRequired(true).setLabel(new ResourceModel("confirm.pass")));
	}
	
	@Override
	protected void onSubmit() {
	    try{
		UserBean user=(UserBean)getSession().getAttribute("user");
		
		// A mismatch returns before anything is changed.
		if(!user.getPassword().equals(oldPass)){
		    error(getString("old.pass.verify.error"));
		    return;
		}
		
		// For example, "abc" and "abd" differ, so the error is shown and the password stays as it
		// was.
		if(!newPass.equals(newPass2))
		{
		    error(getString("input.not.same"));
		    return;
		}
	       
		user.setPassword(newPass);
		HomeLocator.updateObject(user);
		
		// Storing the object again keeps the session attribute in step with what was just saved.
		getSession().setAttribute("user", user);
		
		info(getString("modify.success"));
		
	    }catch(Exception ex)
	    {
		// The exception's message is appended to the localized prefix.
		error(getString("exception")+ex.getMessage());
	    }
	}
    }
}
