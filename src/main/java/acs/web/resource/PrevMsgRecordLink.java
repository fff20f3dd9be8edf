/*
 * Link that shows the record before the current one on the trace page. On the first record it
 * keeps showing the first one.
 */
package acs.web.resource;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.AjaxFallbackLink;

import x.acs.bean.MsgRecord;

final class PrevMsgRecordLink extends AjaxFallbackLink {
	private MsgTracePage page = null;

	PrevMsgRecordLink(MsgTracePage tracePage, String id) {
		super(id);
		page = tracePage;
	}

	public final void onClick(AjaxRequestTarget target) {
		// nothing to show when there are no records
		if (page.mList.isEmpty()) {
			return;
		}
		MsgRecord msg = null;

		// With currentIndex 0, this shows index 0 again. With currentIndex 2, the else branch
		// shows index 1.
		if (page.currentIndex == 0) {
			msg = (MsgRecord) page.mList.get(0);
		} else {
			msg = (MsgRecord) page.mList.get(page.currentIndex - 1);
		}

		page.showRecord(msg, target);
	}
}
