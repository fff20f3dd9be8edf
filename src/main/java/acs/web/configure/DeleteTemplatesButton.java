/*
 * Ajax button that deletes every template checked in TemplateListForm, using the list the form's
 * CheckGroup fills on submit. Each template goes through TemplatePage.delTemplate. The button then
 * redirects to a new TemplatePage, even when nothing was selected.
 */
package acs.web.configure;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.form.AjaxButton;
import org.apache.wicket.markup.html.form.Form;
import org.apache.wicket.model.IModel;

import x.acs.bean.Template;

/**
 * 删除选择的模板的删除按钮类
 */
final class DeleteTemplatesButton extends AjaxButton {
	
	private TemplateListForm form;
	private final ArrayList selected;
	
	DeleteTemplatesButton(TemplateListForm listForm, String id ,IModel model, Form form, ArrayList selected) {
		super(id, model, form);
		this.form = listForm;
		this.selected = selected;
	}
	
	protected final void onSubmit(AjaxRequestTarget target, Form form) {
		Iterator iterator=selected.iterator();
		for(;iterator.hasNext();) {
		  Template template = (Template)iterator.next();
		  this.form.page.delTemplate(template);
		  
		}
		setResponsePage(TemplatePage.class);
	}
}
