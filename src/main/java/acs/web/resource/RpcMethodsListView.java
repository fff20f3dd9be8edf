/*
 * Pageable list of RPC method entries, with each row showing the method name and whether it is
 * supported.
 */
package acs.web.resource;

import java.util.List;

import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.list.ListItem;
import org.apache.wicket.markup.html.list.PageableListView;

final class RpcMethodsListView extends PageableListView<RpcMethodEntry> {
	RpcMethodsListView(RpcMethodsModalPanel panel, String id, List<RpcMethodEntry> list, int paging) {
		// The page size is fixed at 50 rows, so 120 entries span three pages.
		super(id, list, 50);
	}

	protected final void populateItem(ListItem<RpcMethodEntry> item) {
		RpcMethodEntry entry = item.getModelObject();

		item.add(new Label("methodName", entry.methodName));
		item.add(new Label("isSupport", entry.isSupport));
	}
}
