/*
 * Detail page for one template, chosen by the tId request parameter. Field initializers read tId
 * and load the template before the constructor body runs, so the forms built there can use
 * template. The page hosts the property list, the new-property form and the name/description edit
 * form.
 */
package acs.web.configure;

import org.apache.wicket.markup.html.form.Form;
import org.apache.wicket.markup.html.panel.FeedbackPanel;
import org.apache.wicket.request.mapper.parameter.PageParameters;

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
 * 模板属性主页，对应界面的中间右栏
 */
@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class TemplateDetailPage extends BasePage{
	/**
	 * A missing or non-numeric tId makes parsing throw, and then the page cannot be built. For
	 * example, tId=42 loads the template with id 42.
	 */
	String templateId = getRequest().getRequestParameters().getParameterValue("tId").toString();
	Template template = HomeLocator.getTemplateHome().findTemplate(Long.parseLong(templateId));
	FeedbackPanel feedback;
	
	public TemplateDetailPage(){
		feedback = new FeedbackPanel("feedback");
		add(feedback);
		Form propertyListform = new PropertyListForm(this, "pForm");
		add(propertyListform);
		Form newPropertyForm = new NewPropertyForm(this, "newpForm");
		add(newPropertyForm);
		Form editForm = new TemplateEditForm(this, "tempPForm");
		add(editForm);
	}
	
	/**
	 * Carries the same tId into a new instance, so the template and its property list are read
	 * again from storage.
	 */
	final void reloadPage() {
	  PageParameters param = new PageParameters();
	  param.set("tId", templateId);
	  setResponsePage(TemplateDetailPage.class, param);
	}

}
