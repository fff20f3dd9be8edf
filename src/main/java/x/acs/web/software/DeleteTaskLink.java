/*
 * Deletes one upgrade task through the owning page's delTask when clicked, then reloads
 * UpgradeTaskPage. On any exception it alerts the localized "del.exception" text followed by the
 * exception message, and logs the error through the page's logger.
 */
package x.acs.web.software;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.AjaxFallbackLink;

import x.acs.bean.UpgradeTask;
import x.acs.util.AppUtils;

final class DeleteTaskLink extends AjaxFallbackLink {
	private UpgradeTaskView view;
	private final UpgradeTask task;

	DeleteTaskLink(UpgradeTaskView view, String id, UpgradeTask task) {
		super(id);
		this.view = view;
		this.task = task;
	}

	public final void onClick(AjaxRequestTarget target) {
		try {
			this.view.page.delTask(this.task);
			this.setResponsePage(UpgradeTaskPage.class);
		} catch (Exception e) {
			// On failure the page is not reloaded, so the task row stays visible alongside the
			// alert.
			AppUtils.alert(target, this.getString("del.exception") + e.getMessage());
			this.view.page.log.error(e.getMessage(), e);
		}
	}
}
