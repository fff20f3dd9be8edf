/*
 * A link whose click opens the add-group page as a fresh page.
 */
package acs.web.security;

import org.apache.wicket.markup.html.link.Link;

@SuppressWarnings("unchecked")
final class AddUserGroupLink extends Link
{
    
    AddUserGroupLink(UserGroupViewPage page,String id) {
	super(id);
    }

    @Override
    public final void onClick() {
	setResponsePage(AddUserGroupPage.class);
    }

}
