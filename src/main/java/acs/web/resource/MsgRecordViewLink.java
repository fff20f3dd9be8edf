/*
 * Link in a message row that displays its record on the trace page. It also records the record's
 * position so the previous and next links step from there.
 */
package acs.web.resource;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.AjaxFallbackLink;

import x.acs.bean.MsgRecord;

final class MsgRecordViewLink extends AjaxFallbackLink {
	private MsgRecordListView listView = null;
	private final MsgRecord record;

	MsgRecordViewLink(MsgRecordListView view, String wicketId, MsgRecord msgRecord) {
		super(wicketId);

		listView = view;
		record = msgRecord;
	}

	public final void onClick(AjaxRequestTarget target) {
		// indexOf compares with equals and gives -1 when the record is not in mList.
		listView.page.currentIndex = listView.page.mList.indexOf(record);
		listView.page.showRecord(this.record, target);
	}
}
