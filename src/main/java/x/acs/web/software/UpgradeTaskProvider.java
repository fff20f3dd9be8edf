/*
 * Supplies upgrade tasks to a paged Wicket repeater. Each iterator call queries one page of tasks
 * filtered by the owning page's sn, ipAddr, oldVer and targetVer. size() counts with the same
 * filters, so the pager's total matches the rows it can fetch. Each task is wrapped in a plain
 * Model.
 */
package x.acs.web.software;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.wicket.markup.repeater.data.IDataProvider;
import org.apache.wicket.model.IModel;
import org.apache.wicket.model.Model;

import x.acs.main.HomeLocator;

public final class UpgradeTaskProvider implements IDataProvider {
	private static final long serialVersionUID = 1L;
	private List tasks;
	private UpgradeTaskPage page;

	public UpgradeTaskProvider(UpgradeTaskPage page) {
		this.page = page;
		this.tasks = Collections.synchronizedList(new ArrayList());
	}

	public final Iterator iterator(long first, long count) {
		// first is the zero-based offset and count the page length. For example, the third page at
		// 15 rows per page asks for first 30 and count 15.
		this.tasks = HomeLocator.getUpgradeTaskHome().queryBy(this.page.sn, this.page.ipAddr, this.page.oldVer, this.page.targetVer, first, count);
		return this.tasks.iterator();
	}

	public final IModel model(Object object) {
		return new Model((Serializable) object);
	}

	public final long size() {
		// The filters are read from the page on every call, so changing them on the page changes
		// both the count and the rows without rebuilding the provider.
		return HomeLocator.getUpgradeTaskHome().countBy(this.page.sn, this.page.ipAddr, this.page.oldVer, this.page.targetVer);
	}

	public final void detach() {
		// This clears the list returned by the last query once the request ends. The next render
		// queries again through iterator.
		this.tasks.clear();
	}
}
