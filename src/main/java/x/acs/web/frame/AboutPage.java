/*
 * Shows the about page and decides whether it offers a link on to the main page. The link is
 * visible only on the first visit after login, which is tracked through the session attribute
 * aboutShowed.
 */
package x.acs.web.frame;

import org.apache.wicket.Session;
import org.apache.wicket.ajax.markup.html.AjaxLink;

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
public class AboutPage extends BasePage
{
    public AboutPage()
    {
         final AjaxLink link = new GoMainLink(this,"goMainLink");
        add(link);
        final Session session = getSession();
        // String.valueOf turns a missing attribute into the text "null", so the branch below is
        // taken only when the stored value is "first", in any case.
        final String aboutShowed = String.valueOf(session.getAttribute("aboutShowed"));
        if(aboutShowed!=null&&aboutShowed.equalsIgnoreCase("first"))
        {
            // Marks the page as seen, so a later visit hides the link; LoginForm stores "first"
            // just before it sends the user here.
            session.setAttribute("aboutShowed","true");
            link.setVisible(true);
        }
        else
            link.setVisible(false);
    }

}
