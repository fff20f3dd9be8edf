/*
 * List view of a host's traced messages. Each row shows the timestamp, the direction and a link
 * that displays the record on the trace page.
 */
package acs.web.resource;

import java.util.List;

import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.list.ListItem;
import org.apache.wicket.markup.html.list.PageableListView;

import x.acs.bean.MsgRecord;
import x.acs.util.NetUtils;

final class MsgRecordListView extends PageableListView {

	MsgTracePage page = null;

	MsgRecordListView(MsgTracePage tracePage, String id, List list, int rowsPerPage) {
		// A page size of Integer.MAX_VALUE puts every record on a single page.
		super(id, list, Integer.MAX_VALUE);

		this.page = tracePage;
	}

	protected final void populateItem(ListItem item) {
		MsgRecord record = (MsgRecord) item.getModelObject();

		// The timestamp pattern is precise to milliseconds, for example 2000-01-02 03:04:05 678.
		item.add(new Label("time", NetUtils.formatDate(record.getmTime(),
				"yyyy-MM-dd HH:mm:ss SSS")));

		// Type is matched ignoring case, so RX and rx both mean device-to-server. Any type other
		// than rx or tx is shown as unknown (未知).
		if (record.getType().equalsIgnoreCase("rx")) {
			item.add(new Label("direction", "CPE-->ACS"));
		} else if (record.getType().equalsIgnoreCase("tx")) {
			item.add(new Label("direction", "ACS-->CPE"));
		} else {
			item.add(new Label("direction", "未知"));
		}

		item.add(new MsgRecordViewLink(this, "viewLink", record));
	}
}
