/*
 * Edits the contact details of one existing user. The fields bind directly to the given user
 * object through property models, so Wicket writes validated input into that object and onSubmit
 * only has to persist it. The name is shown as a read-only label, and the alias is the only
 * optional field.
 */
package acs.web.security;

import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.form.Form;
import org.apache.wicket.markup.html.form.TextField;
import org.apache.wicket.model.PropertyModel;
import org.apache.wicket.model.ResourceModel;

import x.acs.bean.UserBean;
import x.acs.main.HomeLocator;

@SuppressWarnings("unchecked")
final class ModifyUserInfoForm extends Form
{   
    /**
     * This is the same instance the fields write into, and onSubmit saves it.
     */
    private UserBean user=null;
    
    public ModifyUserInfoForm(ModifyUserInfoPage page, String id,UserBean user) {
	super(id);
	
	this.user=user;
	
	add(new Label("name",new PropertyModel(user,"name")));
	add(new TextField("company",new PropertyModel(user,"company")).setRequired(true).setLabel(new ResourceModel("company")));
	add(new TextField("tel",new PropertyModel(user,"tel")).setRequired(true).setLabel(new ResourceModel("tel")));
	add(new TextField("email",new PropertyModel(user,"email")).setRequired(true).setLabel(new ResourceModel("email")));
	add(new TextField("alias",new PropertyModel(user,"aliasName")).setRequired(false).setLabel(new ResourceModel("alias")));
    }

    @Override
    protected final void onSubmit() {
	try{
	    HomeLocator.getUserHome().updateUser(user);
	    info(getString("modify.success"));
	}catch(Exception ex)
	{
	    // Any failure in the update produces a single generic localized message.
	    fatal(getString("modify.failed"));
	}
    }

}
