/*
 * Form listing the properties of the detail page's template, with a checkbox on each row. The list
 * is loaded once, in the constructor. The same selected list goes to the CheckGroup and to
 * DeletePropertiesButton, so the button sees what the group collected on submit.
 */
package acs.web.configure;

import java.util.ArrayList;
import java.util.List;

import org.apache.wicket.markup.html.form.CheckGroup;
import org.apache.wicket.markup.html.form.CheckGroupSelector;
import org.apache.wicket.markup.html.form.Form;
import org.apache.wicket.markup.html.list.PageableListView;

import x.acs.main.HomeLocator;

/**
 * 模板中属性列表的表单类
 */
final class PropertyListForm  extends Form{
	TemplateDetailPage page;
	
	public PropertyListForm(final TemplateDetailPage page , String id){
		super(id);
		this.page = page;
		List list = HomeLocator.getTemplateHome().getTemplateProperty(this.page.template.getId());
		// Integer.MAX_VALUE rows per page keeps the view from splitting into pages.
		PageableListView tpl = new PropertyListView(this, "tpList", list, Integer.MAX_VALUE);
		final ArrayList selected = new ArrayList();//we use this list to hold all selected propertys
		CheckGroup group = new CheckGroup("group",selected);
		// The group selector toggles all the checks inside the group at once.
		CheckGroupSelector checkGroupSelector = new CheckGroupSelector("groupselector");
		group.add(checkGroupSelector);
		group.add(tpl);
		group.add(new DeletePropertiesButton(this, "delButton", selected));
		add(group);
		
	}
}
