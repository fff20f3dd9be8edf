/*
 * Sends any request for this page straight on to AboutPage.
 */
package x.acs.web.frame;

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
public class BlankPage extends BasePage
{
    public BlankPage()
    {
        // Setting the response page in the constructor hands the request to AboutPage, so this
        // page, which has no components, is not what the browser receives.
        setResponsePage(AboutPage.class);
    }

}
