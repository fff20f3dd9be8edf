/*
 * Template management page holding a feedback panel, TemplateListForm and NewTemplateForm. The
 * forms and links call back into it: delTemplate deletes a template, its properties and the
 * related host setting, and reloadPage redirects to a fresh TemplatePage so the lists are read
 * again.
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

import x.acs.bean.Template;
import x.acs.main.HomeLocator;
import acs.web.BasePage;

/**
 * 模板管理主页，对应界面的中间右栏
 */
@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class TemplatePage extends BasePage{
	FeedbackPanel feedback;
	
	public TemplatePage(){
		feedback = new FeedbackPanel("feedback"); 
		add(feedback);
		Form listform = new TemplateListForm(this, "tForm");
		add(listform);
		Form newform = new NewTemplateForm(this, "newTForm");
		add(newform);
	}
	
	/**
	 * Properties are removed by template id and the hosts are updated by template name, so the
	 * Template passed in must carry both.
	 */
	final void delTemplate(Template template) {
	  HomeLocator.getTemplateHome().delTemplate(template.getId());
	  HomeLocator.getTemplateHome().delTemplatePropertyByTemplate(template.getId());
	  HomeLocator.getHostsHome().updateConfigNameNull(template.getName());
	}
	
	final void reloadPage() {
	  // A new page instance rebuilds TemplateListForm, which calls findAll again.
	  setResponsePage(TemplatePage.class);
	}

}
