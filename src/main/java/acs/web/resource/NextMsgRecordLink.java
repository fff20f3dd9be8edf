/*
 * Link that shows the record after the current one on the trace page. On the last record it keeps
 * showing the last one.
 */
package acs.web.resource;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.AjaxFallbackLink;

import x.acs.bean.MsgRecord;

final class NextMsgRecordLink extends AjaxFallbackLink {
	private MsgTracePage page = null;

	NextMsgRecordLink(MsgTracePage tracePage, String id) {
		super(id);
		page = tracePage;
	}

	public final void onClick(AjaxRequestTarget target) {
		// nothing to show when there are no records
		if (page.mList.isEmpty()) {
			return;
		}
		MsgRecord msg = null;

		// With three records and currentIndex 2, this shows index 2 again. With currentIndex 0,
		// the else branch shows index 1.
		if (page.currentIndex == page.mList.size() - 1) {
			msg = (MsgRecord) page.mList.get(page.mList.size() - 1);
		} else {
			msg = (MsgRecord) page.mList.get(page.currentIndex + 1);
		}

		page.showRecord(msg, target);
	}
}
