/*
 * An Ajax link that takes the user from the about page to MainPage when it is clicked.
 */
package x.acs.web.frame;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.AjaxLink;

final class GoMainLink extends AjaxLink
{
    GoMainLink(AboutPage aboutPage, String id)
    {
        super(id);
    }

    public final void onClick(AjaxRequestTarget requestTarget) {
        setResponsePage(MainPage.class);

    }
}
