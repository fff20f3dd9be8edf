/*
 * Chooses the application's home page. It is normally LoginPage, but it is MainPage when
 * AppUtils.verbose is on; in that mode TopPage puts the admin user into the session, so no login
 * is needed.
 */
package x.acs.web.frame;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import acs.web.AcsApplication;
import x.acs.util.AppUtils;
import x.acs.web.login.LoginPage;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class WebMainApplication extends AcsApplication
{
    public Class getHomePage()
    {
        // LogoutLink's non-Ajax path also lands here, so in verbose mode a logout goes back to
        // MainPage.
        if(AppUtils.verbose)
            return MainPage.class;
        return LoginPage.class;
    }
}
