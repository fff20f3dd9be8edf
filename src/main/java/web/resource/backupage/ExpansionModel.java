/*
 * Read-only model that returns DMItemExpansion.get() on each call, giving the tree the shared
 * expansion state.
 */
package web.resource.backupage;

import org.apache.wicket.model.AbstractReadOnlyModel;

final class ExpansionModel extends AbstractReadOnlyModel {
	ExpansionModel(BackupBrowserPage backupBrowserPage) {
	}

	public Object getObject() {
		return DMItemExpansion.get();
	}
}
