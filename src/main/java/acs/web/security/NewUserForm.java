/*
 * Creates a user account. The text fields bind to a fresh UserBean, and the role drop-down binds
 * to the group field, listing every group through GroupChoiceRenderer. On submit the name is
 * checked for uniqueness. A new name gets the chosen group's id and is saved, and the browser
 * moves to the user list; a name already taken only shows an error.
 */
package acs.web.security;

import java.util.List;

import org.apache.wicket.markup.html.form.DropDownChoice;
import org.apache.wicket.markup.html.form.Form;
import org.apache.wicket.markup.html.form.PasswordTextField;
import org.apache.wicket.markup.html.form.TextField;
import org.apache.wicket.model.PropertyModel;
import org.apache.wicket.model.ResourceModel;

import proguard.annotation.Keep;

import x.acs.bean.UserBean;
import x.acs.bean.UserGroupBean;
import x.acs.bean.UserHome;
import x.acs.main.HomeLocator;

@SuppressWarnings("unchecked")
final class NewUserForm extends Form
{
    
    private static final long serialVersionUID = 1L;
    
    /**
     * The drop-down's PropertyModel finds this field by the name "group", so renaming it breaks
     * the binding.
     */
    @Keep
    UserGroupBean group=null;
    /**
     * Model object for every text field; Wicket fills it with the validated input before onSubmit.
     */
    private UserBean user=null;

    public NewUserForm(NewUserPage page, String id) {
	
	super(id);
	
	user=new UserBean();
	// The name starts as an empty string rather than null.
	user.setName("");
	
	add(new TextField("name",new PropertyModel(user,"name")).setRequired(true).setLabel(new ResourceModel("name")));
	add(new PasswordTextField("pass",new PropertyModel(user,"password")).setRequired(true).setLabel(new ResourceModel("pass")));
	add(new TextField("company",new PropertyModel(user,"company")).setRequired(true).setLabel(new ResourceModel("company")));
	add(new TextField("tel",new PropertyModel(user,"tel")).setRequired(true).setLabel(new ResourceModel("tel")));
	add(new TextField("email",new PropertyModel(user,"email")).setRequired(true).setLabel(new ResourceModel("email")));
	add(new TextField("alias",new PropertyModel(user,"aliasName")).setRequired(false).setLabel(new ResourceModel("alias")));
	
	// Groups are fetched once, when the form is built, so a group added later appears only on a
	// new form.
	List list=HomeLocator.getUserGroupHome().findAll();
	
	GroupChoiceRenderer renderer=new GroupChoiceRenderer(this);
	DropDownChoice choice=new DropDownChoice("role",new PropertyModel(this,"group"),list,renderer);
	choice.setRequired(true);
	// No empty entry is offered, and together with setRequired this forces a group to be picked.
	choice.setNullValid(false);
	add(choice);
    }

    @Override
    protected final void onSubmit() {
	
	// With no group selected, nothing is saved and no message is added.
	if(group==null)return;
	
	try{
	    UserHome home=HomeLocator.getUserHome();
	    UserBean existing=home.findUserByName(user.getName());

	    if(existing==null)
	    {
		// The group id is copied onto the user only in the new-name branch, just before the save.
		user.setUserGroupId(group.getId());
		HomeLocator.getUserHome().saveUser(user);
		info(getString("create.success"));
		setResponsePage(UserViewPage.class);
	    }else
	    {
		fatal(getString("user")+" "+user.getName()+" "+getString("already.exists"));
	    }
	    
	}catch(Exception ex)
	{
	    // The stack trace is printed, and the user sees only a generic localized failure message.
	    ex.printStackTrace();
	    fatal(getString("create.failed"));
	}
    }
}
