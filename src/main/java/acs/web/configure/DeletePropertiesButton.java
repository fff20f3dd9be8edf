/*
 * Ajax button in PropertyListForm that deletes every template property that is checked. The
 * selected list is the one the form's CheckGroup fills on submit. Each entry is deleted by id
 * through the template home.
 */
package acs.web.configure;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.form.AjaxButton;
import org.apache.wicket.markup.html.form.Form;

import x.acs.bean.TemplateProperty;
import x.acs.main.HomeLocator;

/**
 * 模板属性删除按钮，按照勾选的模板属性进行删除动作
 */
final class DeletePropertiesButton extends AjaxButton {
	
	private PropertyListForm form;
	private final ArrayList selected;
	
	DeletePropertiesButton(PropertyListForm form, String id, ArrayList selected) {
		super(id);
		this.form = form;
		this.selected = selected;
	}
	
	protected final void onSubmit(AjaxRequestTarget target, Form form) {
		Iterator iterator=selected.iterator();
		for(;iterator.hasNext();) {
		  TemplateProperty  property = (TemplateProperty)iterator.next();
		  HomeLocator.getTemplateHome().delTemplateProperty(property.getId());
		}
		// With nothing checked there is no redirect, and the current page simply stays.
		if(selected.size()>0){
			this.form.page.reloadPage();
		}
	}
	
}
