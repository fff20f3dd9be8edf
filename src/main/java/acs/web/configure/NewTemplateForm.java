/*
 * Form on TemplatePage for creating a template from a required name and an optional description.
 * onSubmit first looks up the name and stops with template.already.exists if a template already
 * has it. Otherwise it saves a new Template and reloads the page. A save exception becomes a
 * template.create.failed message.
 */
package acs.web.configure;

import org.apache.wicket.markup.html.form.Form;
import org.apache.wicket.markup.html.form.TextField;
import org.apache.wicket.model.Model;
import org.apache.wicket.model.PropertyModel;

import proguard.annotation.Keep;

import x.acs.bean.Template;
import x.acs.main.HomeLocator;

/**
 *  新建模板的表单类
 */
final class NewTemplateForm extends Form {
	
	@Keep
	String name = "";
	
	@Keep
	String desc = "";
	
	private TemplatePage page;
	
	public NewTemplateForm(TemplatePage page, String id) {
		super(id);
		this.page = page;
		TextField newName = (TextField) new TextField("newName", new PropertyModel(this, "name")).setRequired(true).setLabel(new Model("名称"));
		add(newName);
		TextField newDesc = new TextField("newDesc",new PropertyModel(this, "desc"));
		add(newDesc);
	}
	
	protected final void onSubmit() {
	    // This check runs before saving, so a duplicate name never reaches saveTemplate.
	    Template template = HomeLocator.getTemplateHome().findTemplate(name);
		if(template!=null){
			error(getString("template.already.exists"));
			return ;
		}
		Template t = new Template();
		t.setDesc(desc);
		t.setName(name);
		try {
			HomeLocator.getTemplateHome().saveTemplate(t);
			page.reloadPage();
		} catch (Exception e) {
			this.error(getString("template.create.failed")+": "+e.getMessage());
		}

	}
}
