/*
 * Form on TemplateDetailPage for adding a property to the template that page shows. Name and value
 * are required text fields, and the type is picked from DataModel.getAllTypes(). All three are
 * bound to this form's fields through PropertyModels. onSubmit builds a TemplateProperty tied to
 * the page's template id, saves it and reloads the detail page. Any exception is shown as an error
 * prefixed with the operation.failed text.
 */
package acs.web.configure;

import java.util.ArrayList;
import java.util.List;

import org.apache.wicket.markup.html.form.DropDownChoice;
import org.apache.wicket.markup.html.form.Form;
import org.apache.wicket.markup.html.form.TextField;
import org.apache.wicket.model.PropertyModel;
import org.apache.wicket.model.ResourceModel;

import proguard.annotation.Keep;

import x.acs.bean.DataModel;
import x.acs.bean.TemplateProperty;
import x.acs.main.HomeLocator;

/**
 * 新建模板属性的表单类
 */
final class NewPropertyForm extends Form {
	
	/**
	 * PropertyModels reach these three fields by name, so renaming a field breaks its binding.
	 */
	@Keep
	String name = "";
	
	@Keep
	String value = "";
	
	@Keep
	String type = "";
	
	private TemplateDetailPage page;
	
	public NewPropertyForm(TemplateDetailPage page, String id) {
		super(id);
		this.page = page;
		buildForm();
	}
	
	private void buildForm(){
		// setRequired makes Wicket reject blank input before onSubmit runs, and the parameter.name
		// resource names the field in that error message.
		TextField newName = (TextField) new TextField("newName", new PropertyModel(this, "name")).setRequired(true).setLabel(new ResourceModel("parameter.name"));
		add(newName);
		TextField newValue = (TextField) new TextField("newValue", new PropertyModel(this, "value")).setRequired(true).setLabel(new ResourceModel("parameter.value"));
		add(newValue);
		List list = new ArrayList();
		// Copies the types into a List because DropDownChoice takes a List of choices.
		for(String type:DataModel.getAllTypes()){
			list.add(type);
		}
		DropDownChoice dropDownChoice = new DropDownChoice("newType", new PropertyModel(this, "type"), list , new TypeChoiceRenderer(this));
		add(dropDownChoice);
	}
	
	protected final void onSubmit() {
		try {
			TemplateProperty property = new TemplateProperty();
			property.setName(name);
			property.setValue(value);
			property.setType(type);
			property.setTemplateId(page.template.getId());
			HomeLocator.getTemplateHome().saveTemplateProperty(property);
			// Redirects to a new detail page so the property list shows the saved entry.
			page.reloadPage();
		} catch (Exception e) {
			this.error(getString("operation.failed")+":"+e.getMessage());
		}
	}
}
