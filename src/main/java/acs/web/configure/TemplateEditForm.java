/*
 * Form for editing the current template's name and description. The text fields bind directly to
 * the page's Template object, so Wicket updates that object before onSubmit runs.
 */
package acs.web.configure;

import org.apache.wicket.markup.html.form.Form;
import org.apache.wicket.markup.html.form.TextField;
import org.apache.wicket.model.Model;
import org.apache.wicket.model.PropertyModel;

import x.acs.bean.Template;
import x.acs.main.HomeLocator;

/**
 * Template Edit Form.这个表单是和模板名与模板描述相关的
 *
 */
final class TemplateEditForm extends Form{
	private TemplateDetailPage page;
	
	public TemplateEditForm(TemplateDetailPage page, String id){
		super(id);
		this.page = page;
		// Binding to page.template means a rejected submit still leaves the edited name in that
		// in-memory object.
		TextField nameField = (TextField) new TextField("name",new PropertyModel(this.page.template, "name")).setRequired(true).setLabel(new Model("名称"));
		add(nameField);
		TextField descField = new TextField("desc",new PropertyModel(this.page.template, "desc"));
		add(descField);
	}
	
	protected final void onSubmit() {
	  // Looks up the edited name. Finding the same template by id is allowed, for example when
	  // only the description changed.
	  Template template = HomeLocator.getTemplateHome().findTemplate(this.page.template.getName());
	  if(template!=null && template.getId().longValue()!=this.page.template.getId().longValue()){
		  error(getString("template.already.exists"));
		  return;
	  }
	  try {
		 // Fetched before updateTemplate, so temp still carries the stored name to compare with.
		 Template temp = HomeLocator.getTemplateHome().findTemplate(this.page.template.getId());
		 HomeLocator.getTemplateHome().updateTemplate(this.page.template);
		 // The host update runs only on a real rename. For example, renaming "A" to "B" passes "A"
		 // and "B" to updateNewConfigName.
		 if(!temp.getName().equals(this.page.template.getName())){
		    HomeLocator.getHostsHome().updateNewConfigName(temp.getName(), this.page.template.getName());
		 }
	     info(getString("modify.success"));
	  } catch (Exception e) {   
	     error(getString("modify.failed")+":"+e.getMessage());
	  }
	}

}
