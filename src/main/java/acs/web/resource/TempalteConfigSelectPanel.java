/*
 * Panel with a form for choosing one of all the stored configuration templates and applying it
 * with a button. The drop-down writes the choice into the form's template field.
 */
package acs.web.resource;

import java.util.ArrayList;
import java.util.List;

import org.apache.wicket.extensions.ajax.markup.html.modal.ModalWindow;
import org.apache.wicket.markup.html.form.DropDownChoice;
import org.apache.wicket.markup.html.form.Form;
import org.apache.wicket.markup.html.panel.Panel;
import org.apache.wicket.model.PropertyModel;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.bean.Template;
import x.acs.main.HomeLocator;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class TempalteConfigSelectPanel extends Panel{
	private static final long serialVersionUID = 1L;
	
	
	public ModalWindow parentWindow;
	
	List groupList;
	
	
	public TempalteConfigSelectPanel(String id) {
		super(id);
		ApplyTemplateForm form = new ApplyTemplateForm(this, "applyTemplateForm");
		add(form);
	}

	/**
	 * Form whose template field holds the chosen template and whose panel field links back to the
	 * enclosing panel.
	 */
	@Keep
	@KeepClassMemberNames
	@KeepPublicProtectedClassMemberNames
	@KeepPublicGettersSetters
	@KeepPublicClassMembers
	@KeepPublicClassMemberNames
	static class ApplyTemplateForm extends Form{
		private static final long serialVersionUID = 1L;
		
		
		Template template;
		
		final TempalteConfigSelectPanel panel;
		

		public ApplyTemplateForm(TempalteConfigSelectPanel panel,String id) {
			super(id);
			

			this.panel = panel;
			
			// A null result becomes an empty list, so the drop-down still renders with no choices.
			List templateList = HomeLocator.getTemplateHome().findAll();
			if(templateList == null){
				templateList = new ArrayList();
			}else{
				// When templates exist, the first one is preselected, because the field is still
				// unset at this point.
				if (this.template == null && templateList.size() > 0)
					this.template = ((Template) templateList.get(0));
			}
			
			// The property model reads and writes the field named "template" on this form by name,
			// so renaming that field breaks the binding.
			DropDownChoice templateSelectBox = new DropDownChoice("templateName", new PropertyModel(this, "template"), templateList, new TemplateChoiceRenderer(this));
			
			add(templateSelectBox);
			
			ApplyTemplateButton applyButton = new ApplyTemplateButton(this, "applyButton");
			add(applyButton);
			
		}
		
		

	}
}
