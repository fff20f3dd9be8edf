/*
 * The login form takes a user name, a password and a display language. On submit it sets the
 * session locale, looks up the user when none is in the session yet, and stores the user and its
 * group. It then sends the user to the about page on the first login of the session, or to
 * MainPage after that, using the aboutShowed attribute that AboutPage also updates.
 */
package x.acs.web.login;

import java.util.ArrayList;
import java.util.Locale;

import org.apache.wicket.Session;
import org.apache.wicket.markup.html.form.DropDownChoice;
import org.apache.wicket.markup.html.form.Form;
import org.apache.wicket.markup.html.form.PasswordTextField;
import org.apache.wicket.markup.html.form.TextField;
import org.apache.wicket.model.PropertyModel;
import org.apache.wicket.model.ResourceModel;

import proguard.annotation.Keep;

import x.acs.bean.UserBean;
import x.acs.main.HomeLocator;
import x.acs.util.AppUtils;
import x.acs.web.frame.AboutPage;
import x.acs.web.frame.MainPage;

final class LoginForm extends Form
{
    @Keep
    String username = "";
    @Keep
    String password = "";
    @Keep
    String language =  "";

    private LoginPage loginPage;

    public LoginForm(LoginPage loginPage,String id)
    {
        super(id);
        this.loginPage = loginPage;
        // Both text fields are required, so an empty entry fails validation and onSubmit is not
        // called; the labels come from resource keys and are used in the error messages.
        add(new TextField("username", new PropertyModel(this, "username")).setRequired(true).setLabel(new ResourceModel("username")));
        add(new PasswordTextField("password", new PropertyModel(this, "password")).setRequired(true).setLabel(new ResourceModel("password")));
        // The display strings are also the stored values, and onSubmit compares against
        // "Chinese(Simple)", so the two must stay in step.
        final ArrayList languages = new ArrayList();
        languages.add("Chinese(Simple)");
        languages.add("English");
        final DropDownChoice dropDownChoice = new DropDownChoice("langSelector",
                                                    new PropertyModel(this, "language"),languages);
        dropDownChoice.setOutputMarkupId(true);
        add(dropDownChoice);
    }

    @Override
    protected final void onSubmit() {
        loginPage.log.info("login clicked");
        Session session = getSession();
        
        // Any other value, including the empty default when nothing was picked, selects US
        // English.
        if ("Chinese(Simple)".equalsIgnoreCase(language))
			Session.get().setLocale(new Locale("zh", "CN"));
		else
			Session.get().setLocale(new Locale("en", "US"));
        // A user already in the session is not checked again, and the entered name and password
        // are then ignored.
        if (session.getAttribute("user") == null)
        {
            UserBean user = HomeLocator.getUserHome().findUserByNameAndPass(username,password);
            if(user==null) {
                // The message appears in the feedback panel that LoginPage adds inside this form,
                // and the user stays on the login page.
                error(getString("user.not.exists"));
                return;
            }
            else {
                session.setAttribute("user",user);
                session.setAttribute("userGroup", HomeLocator.getUserGroupHome().findUserGroupById(user.getUserGroupId()));
            }
        }
        redirectAfterLogin();
    }

    private void redirectAfterLogin()
    {
        final Session session = getSession();
        final boolean isEnabled = AppUtils.enabled;

         // A missing attribute becomes the text "null". Any other stored value, "first" or "true",
         // means the session has already reached the about page, so the user goes straight to
         // MainPage.
         final String aboutShowed = String.valueOf(session.getAttribute("aboutShowed"));
         if(aboutShowed!=null&&!aboutShowed.equalsIgnoreCase("null")) 
             setResponsePage(MainPage.class);
         else {
             // On the first login of the session, "first" makes AboutPage show its link to
             // MainPage; AboutPage then changes the value to "true".
             session.setAttribute("aboutShowed", "first");
             setResponsePage(AboutPage.class);
         }
    }

}
