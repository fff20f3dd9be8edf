/*
 * The login screen: it holds a LoginForm with a feedback panel nested inside it. The form does the
 * work of checking credentials, filling the session and choosing the next page.
 */
package x.acs.web.login;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.wicket.markup.html.WebPage;
import org.apache.wicket.markup.html.panel.FeedbackPanel;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class LoginPage extends WebPage {
/**
 * This field has package access because LoginForm writes to this logger through its loginPage
 * reference.
 */
Log log = LogFactory.getLog(LoginPage.class);

private static final long serialVersionUID = -9009409946851314099L;

FeedbackPanel feedback = new FeedbackPanel("feedback");

    public LoginPage()
    {
        final LoginForm loginForm = new LoginForm(this,"loginForm");
        // Because the panel sits inside the form, required-field errors and the user.not.exists
        // message from LoginForm are shown there.
        loginForm.add(feedback);
        add(loginForm);
    }
}
