/*
 * Renders one row per UpgradeTask from an IDataProvider, paged at 15 rows per page. Each row shows
 * the task's id, IP address, serial number, old and target versions, and creation and confirmation
 * times. It also shows a localized status and a DeleteTaskLink. The view keeps a reference to its
 * UpgradeTaskPage so the delete link can reach the page's delTask and logger.
 */
package x.acs.web.software;

import org.apache.wicket.Component;
import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.repeater.Item;
import org.apache.wicket.markup.repeater.data.DataView;
import org.apache.wicket.markup.repeater.data.IDataProvider;

import x.acs.bean.UpgradeTask;
import x.acs.util.AppUtils;

final class UpgradeTaskView extends DataView {
	UpgradeTaskPage page;

	UpgradeTaskView(UpgradeTaskPage page, String id, IDataProvider provider, long itemsPerPage) {
		// The page size given to DataView is the literal 15, not the itemsPerPage argument.
		super(id, provider, 15L);
		this.page = page;
	}

	protected final void populateItem(Item item) {
		UpgradeTask task = (UpgradeTask) item.getModelObject();
		item.add(new Component[] { new Label("task_id", task.getId()) });
		item.add(new Component[] { new Label("task_ip", task.getIpAddress()) });
		item.add(new Component[] { new Label("task_sn", task.getSerialNumber()) });
		item.add(new Component[] { new Label("task_oldVer", task.getLastVersion()) });
		item.add(new Component[] { new Label("task_targetVer", task.getNewVersion()) });
		// A missing creation or confirmation time is shown as an empty cell. Only non-null
		// timestamps are passed to AppUtils.formatTimestamp.
		if (task.getCreate_at() != null) {
			item.add(new Component[] { new Label("task_upgradeTime", AppUtils.formatTimestamp(task.getCreate_at())) });
		} else {
			item.add(new Component[] { new Label("task_upgradeTime", "") });
		}

		if (task.getConfirm_at() != null) {
			item.add(new Component[] { new Label("task_confirmTime", AppUtils.formatTimestamp(task.getConfirm_at())) });
		} else {
			item.add(new Component[] { new Label("task_confirmTime", "") });
		}

		// The status label is a resource key built from the status value. For example, status 2
		// looks up "status_2", so every status value needs a matching resource entry.
		item.add(new Component[] { new Label("task_status", this.getString("status_" + task.getStatus())) });
		item.add(new Component[] { new DeleteTaskLink(this, "delete", task) });
	}
}
