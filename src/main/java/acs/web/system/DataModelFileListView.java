/*
 * Pageable list of uploaded data model files that shows the file name, the formatted upload time
 * and a delete link in each row. The page reference is kept so that each row's delete link can
 * reach TRDataModelPage.delDataModelFile.
 */
package acs.web.system;

import java.util.List;

import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.list.ListItem;
import org.apache.wicket.markup.html.list.PageableListView;

import x.acs.bean.DataModelFileBean;
import x.acs.util.AppUtils;

final class DataModelFileListView extends PageableListView {

	TRDataModelPage dataModelPage;
	
	DataModelFileListView(TRDataModelPage page, String id, List files, int rowsPerPage) {
		// The page size is fixed at 20 rows here.
		super(id, files, 20);
		this.dataModelPage = page;
	}

	protected final void populateItem(ListItem listitem) {
		DataModelFileBean dataModelFile = ((DataModelFileBean)listitem.getModelObject());
		
		listitem.add(new Label("fileName", dataModelFile.getFileName()));
		listitem.add(new Label("time", AppUtils.formatTimestamp(dataModelFile.getTime())));
		
		DataModelFileDeleteLink delLink = new DataModelFileDeleteLink(this, "delLink", dataModelFile);
		listitem.add(delLink);
	}

}
