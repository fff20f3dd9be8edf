/*
 * Form listing all templates with a checkbox, a delete link and a modify link on each row. findAll
 * is called once, when the form is built. The selected list is shared between the CheckGroup and
 * DeleteTemplatesButton, so a bulk delete sees the checked templates.
 */
package acs.web.configure;

import java.util.ArrayList;
import java.util.List;

import org.apache.wicket.markup.html.form.CheckGroup;
import org.apache.wicket.markup.html.form.CheckGroupSelector;
import org.apache.wicket.markup.html.form.Form;
import org.apache.wicket.markup.html.list.PageableListView;
import org.apache.wicket.model.Model;

import x.acs.main.HomeLocator;

/**
 * 模板列表的表单类
 */
final class TemplateListForm  extends Form{
	TemplatePage page;
	public TemplateListForm(final TemplatePage page , String id){
		super(id);
		this.page = page;
		List list = HomeLocator.getTemplateHome().findAll();
		PageableListView tl = new TemplateListView(this, "tList", list, Integer.MAX_VALUE);
		final ArrayList selected = new ArrayList();// Selected templates
		CheckGroup group = new CheckGroup("group",selected);
		CheckGroupSelector checkGroupSelector = new CheckGroupSelector("groupselector");
		group.add(checkGroupSelector);
		group.add(tl);
		// The button is given this form, so it submits the form and the CheckGroup fills selected
		// before the button's onSubmit runs.
		group.add(new DeleteTemplatesButton(this, "delButton",new Model(), this, selected));
		add(group);
		
	}
	
}
