/*
 * Logs the user out by removing user and userGroup from the session, then sends the browser back
 * to the start.
 */
package x.acs.web.frame;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.AjaxFallbackLink;

final class LogoutLink extends AjaxFallbackLink
{
   LogoutLink(TopPage topPage, String id)
   {
      super(id);  
   }

    @Override
    public final void onClick(AjaxRequestTarget requestTarget) {
       getSession().removeAttribute("user");
       getSession().removeAttribute("userGroup");
       // A null target means the browser used the plain-link fallback without Ajax, so the home
       // page is sent directly.
       if (requestTarget == null) {
           setResponsePage(getApplication().getHomePage());
           return;
       }
        // Under Ajax, the script reloads the parent window at the site root, so the whole frameset
        // is left and not only the frame holding this link.
        requestTarget.appendJavaScript("window.parent.location.href='/'");
    }
}
