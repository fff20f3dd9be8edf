/*
 * Page that combines two forms: default CPE authentication and ACS connection-request
 * authentication. It adds one FeedbackPanel that shows the messages from both forms' saves. Both
 * forms receive this page so they can look up localized labels through res.
 */
package acs.web.system;

import org.apache.wicket.markup.html.panel.FeedbackPanel;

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
public class DefaultCPEConfigPage extends BasePage
{

    public DefaultCPEConfigPage()
    {
        DefaultCPEConfigPageForm form = new DefaultCPEConfigPageForm(this, "form");
        add(form);
        AcsConnecAuthForm acsForm = new AcsConnecAuthForm(this,"acsForm");
        add(acsForm);
        feedback = new FeedbackPanel("feedback");
        add(feedback);
    }

    FeedbackPanel feedback;
}
