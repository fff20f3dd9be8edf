/*
 * Collects a user group name and creates the group on submit, unless a group with that name
 * already exists; after creating it, the browser is sent to the group list. The name is read
 * straight from the "nameField" request parameter in onSubmit. The form's own field serves
 * validation, and all messages are localized through resource keys.
 */
package acs.web.security;

import org.apache.wicket.markup.html.form.Form;
import org.apache.wicket.markup.html.form.FormComponent;
import org.apache.wicket.markup.html.form.TextField;
import org.apache.wicket.model.Model;
import org.apache.wicket.model.ResourceModel;

import x.acs.bean.UserGroupBean;
import x.acs.bean.UserGroupHome;
import x.acs.main.HomeLocator;

@SuppressWarnings("unchecked")
final class AddUserGroupForm extends Form
{   
    private static final long serialVersionUID = 1L;

    public AddUserGroupForm(AddUserGroupPage page, String id) {
	super(id);
	
	// The text field is marked required, so Wicket rejects an empty name before onSubmit runs.
	Model model=new Model();
	FormComponent tf=new TextField("nameField",model).setRequired(true);
	tf.setLabel(new ResourceModel("user.group.name"));
	add(tf);
    }

    @Override
    protected final void onSubmit() {
	try{
	    
	    UserGroupHome home=HomeLocator.getUserGroupHome();
	    
	    String name=String.valueOf(getWebRequest().getRequestParameters().getParameterValue("nameField"));
	    
	    // A non-null lookup result means the name is taken, so the form reports it and stays on
	    // the page without saving.
	    if(null!=home.findUserGroupByName(name))
	    {
		fatal(getString("user.group")+name+getString("already.exists!"));
		return;
	    }else
	    {
		UserGroupBean userGroup=new UserGroupBean();
		userGroup.setName(name);
		HomeLocator.getUserGroupHome().saveUserGroup(userGroup);
		setResponsePage(UserGroupViewPage.class);
		info(getString("create.new.user.group")+name+getString("success!"));
	    }
	    
	    
	}catch(Exception ex)
	{
	    // Any failure during the lookup or the save ends here with a single generic localized
	    // message.
	    fatal(getString("create.failed"));
	}
	
    }

    
}
