/*
 * Pageable list with one row per File, 15 rows per page. Each row shows the file name, its
 * last-modified time and a delete link.
 */
package x.acs.web.software;

import java.io.File;
import java.util.List;

import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.list.ListItem;
import org.apache.wicket.markup.html.list.PageableListView;

import x.acs.util.NetUtils;

final class FileListView extends PageableListView {
	
	FileListView(FilePage filePage, String id, List dataList, int rowsPerPage) {
		super(id, dataList, 15);
		this.filePage = filePage;
	}

	/**
	 * Read by DeleteFileLink to reach delFile on the page that owns this list.
	 */
	FilePage filePage;

	@Override
	protected final void populateItem(ListItem item) {
		final File data = (File)item.getModelObject();
		item.add(new Label("fileName", data.getName()));
		// Example: a file modified at 14:05:09 on the 3rd of March appears as 2024-03-03 14:05:09
		// in the yyyy-MM-dd HH:mm:ss pattern.
		item.add(new Label("time", NetUtils.formatDate(data.lastModified(), "yyyy-MM-dd HH:mm:ss")));
    	DeleteFileLink deleteLink = new DeleteFileLink(this, "delLink", data);
    	item.add(deleteLink);
	}
}
