/*
 * Renders one row per Template: a Check, labels for name and description, and links to delete the
 * template or open it for editing.
 */
package acs.web.configure;

import java.util.List;

import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.form.Check;
import org.apache.wicket.markup.html.list.ListItem;
import org.apache.wicket.markup.html.list.PageableListView;
import org.apache.wicket.model.Model;

import x.acs.bean.Template;

/**
 * 模板渲染类
 */
final class TemplateListView extends PageableListView {
    
	/**
	 * DeleteTemplateLink reaches the page through this field as form.page.
	 */
	TemplateListForm form;
	TemplateListView (TemplateListForm form, String id, List list, int max){
		// Integer.MAX_VALUE rows per page puts all templates on one page.
		super(id, list, Integer.MAX_VALUE);
		this.form = form;
	}
	
	/**
	 *  Populate the listItem with template objects
	 */
	protected final void populateItem(ListItem listItem) {
		Template template = (Template)listItem.getModelObject();
		// The check's model is the Template itself, so checked rows put Template objects into the
		// group's selected list.
		Check check = new Check("selected", new Model(template));
		listItem.add(check);
		listItem.add(new Label("name", template.getName()));
		listItem.add(new Label("descr", template.getDesc()));
		listItem.add(new DeleteTemplateLink(this, "delete", template));
		listItem.add(new ModifyTemplateLink(this, "modify", template));
	}
	
	
}
