/*
 * A link whose click opens the new-user page.
 */
package acs.web.security;

import org.apache.wicket.markup.html.link.Link;

@SuppressWarnings("unchecked")
final class AddUserLink extends Link
{
    AddUserLink(UserViewPage page,String id) {
	
	super(id);
    }

    @Override
    public final void onClick() {
	
	setResponsePage(NewUserPage.class);
    }

}
