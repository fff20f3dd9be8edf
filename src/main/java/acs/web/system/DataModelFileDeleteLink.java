/*
 * Ajax fallback link in each data model file row. Clicking it asks the owning page, reached
 * through the list view's dataModelPage field, to delete that row's file.
 */
package acs.web.system;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.AjaxFallbackLink;

import x.acs.bean.DataModelFileBean;

final class DataModelFileDeleteLink extends AjaxFallbackLink {

	private final DataModelFileBean fileBean;
	private DataModelFileListView parentList;
	
	DataModelFileDeleteLink(DataModelFileListView list, String id,
			DataModelFileBean bean) {
		super(id);
		this.parentList = list;
		this.fileBean = bean;
	}

	public final void onClick(AjaxRequestTarget target) {
		parentList.dataModelPage.delDataModelFile(target, fileBean);
	}

}
