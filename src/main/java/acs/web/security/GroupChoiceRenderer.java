/*
 * Renders the group entries in the new-user drop-down. The reserved "super.admin" group shows its
 * localized label and every other group shows its stored name.
 */
package acs.web.security;

import org.apache.wicket.markup.html.form.ChoiceRenderer;

import x.acs.bean.UserGroupBean;

@SuppressWarnings("unchecked")
final class GroupChoiceRenderer extends ChoiceRenderer
{
    private NewUserForm parentForm=null;
    
    GroupChoiceRenderer(NewUserForm form)
    {
	this.parentForm=form;
    }
    @Override
    public final Object getDisplayValue(Object value) {

	// Values that are not groups pass through unchanged.
	if(!(value instanceof UserGroupBean))
	{
	    return value;
	}
	
	String name=((UserGroupBean)value).getName();
	if(name.equals("super.admin"))
	{
	    // The parent form's getString resolves the label from that form's resources.
	    return parentForm.getString("super.admin");
	}
	return name;
    }
}
