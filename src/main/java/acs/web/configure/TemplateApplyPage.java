/*
 * Page for setting how templates are applied. It holds ApplyMethodForm and a feedback panel.
 */
package acs.web.configure;

import org.apache.wicket.markup.html.form.Form;
import org.apache.wicket.markup.html.panel.FeedbackPanel;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import acs.web.BasePage;

/**
 * 模板应用方式页面
 */
@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class TemplateApplyPage extends BasePage{
	
	public TemplateApplyPage(){
		// Shows the form's success or failure messages after a submit.
		add(new FeedbackPanel("feedback"));	
		Form form = new ApplyMethodForm(this, "taForm");
		add(form);
	}

}
