/*
 * Pageable list of profile property beans. Each row shows the owning profile name, the property
 * name and its value, with the page size fixed at 100 rows.
 */
package acs.web.system;

import java.util.List;

import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.list.ListItem;
import org.apache.wicket.markup.html.list.PageableListView;

import x.acs.bean.ProfilePropertyBean;

final class ParentPropertyListView extends PageableListView {

	ParentPropertyListView(CpeProfileInfoPage page, String id, List properties, int rowsPerPage) {
		super(id, properties, 100);
	}

	protected final void populateItem(ListItem listitem) {
		ProfilePropertyBean ppBean = (ProfilePropertyBean)listitem.getModelObject();
		
		listitem.add(new Label("profileName", ppBean.getProfileName()));
		listitem.add(new Label("ppName", ppBean.getName()));
		listitem.add(new Label("ppValue", ppBean.getValue()));
	}
}
