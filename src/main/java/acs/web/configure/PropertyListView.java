/*
 * Renders one row per TemplateProperty: a Check plus labels for the property's name, value and
 * type.
 */
package acs.web.configure;

import java.util.List;

import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.form.Check;
import org.apache.wicket.markup.html.list.ListItem;
import org.apache.wicket.markup.html.list.PageableListView;
import org.apache.wicket.model.Model;

import x.acs.bean.TemplateProperty;

/**
 * 属性列表的渲染类
 */
final class PropertyListView extends PageableListView {
    
	
	PropertyListView(PropertyListForm form, String id, List list, int max){
		// Passes Integer.MAX_VALUE as the rows per page, so every property shows on one page
		// whatever max is given.
		super(id, list, Integer.MAX_VALUE);
	}
	
	/**
	 *  Populate the listItem with template property objects
	 */
	protected final void populateItem(ListItem listItem) {
		TemplateProperty property = (TemplateProperty)listItem.getModelObject();
		// The check's model is the property object itself. A checked row therefore adds that
		// TemplateProperty to the CheckGroup's list, which DeletePropertiesButton then iterates.
		Check check = new Check("selected", new Model(property));
		listItem.add(check);
		listItem.add(new Label("pName", property.getName()));
		listItem.add(new Label("pValue", property.getValue()));
		listItem.add(new Label("pType", property.getType()));
		
	}
}
