/*
 * Lists a profile's properties as rows, each with a selection checkbox, the property name and its
 * value. The list is paged at 100 rows per page, ignoring the rowsPerPage argument.
 */
package acs.web.system;

import java.util.List;

import org.apache.wicket.Component;
import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.form.Check;
import org.apache.wicket.markup.html.list.ListItem;
import org.apache.wicket.markup.html.list.PageableListView;
import org.apache.wicket.model.Model;

import x.acs.bean.ProfilePropertyBean;

final class ProfilePropertyListView extends PageableListView {
	ProfilePropertyListView(ProfilePropertyForm form, String id, List properties, int rowsPerPage) {
		super(id, properties, 100);
	}

	protected final void populateItem(ListItem item) {
		ProfilePropertyBean property = (ProfilePropertyBean) item.getModelObject();
		// Each checkbox carries the row's ProfilePropertyBean as its model object, so selecting it
		// contributes the bean itself rather than an id or index.
		Check check = new Check("selected", new Model(property));
		item.add(new Component[] { check });
		item.add(new Component[] { new Label("pName", property.getName()) });
		item.add(new Component[] { new Label("pValue", property.getValue()) });
	}
}
