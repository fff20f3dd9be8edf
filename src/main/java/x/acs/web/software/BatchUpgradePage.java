/*
 * Builds the batch upgrade page from an UpgradeForm, where a hardware model, target version and
 * firmware file are chosen, and a feedback panel that shows the form's info and error messages.
 */
package x.acs.web.software;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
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
public class BatchUpgradePage extends BasePage {
	
	/**
	 * Package-visible because UpgradeForm writes its lookup and save errors through page.log.
	 */
	Log log = LogFactory.getLog(BatchUpgradePage.class);
	
	FeedbackPanel feedback;
	
 	public BatchUpgradePage() {
		final UpgradeForm form = new UpgradeForm(this, "upgradeForm");
		this.add(form);
		feedback = new FeedbackPanel("feedback");
		this.add(feedback);
	}
 	
 	
}
