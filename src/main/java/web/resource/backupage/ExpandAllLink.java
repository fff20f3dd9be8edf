/*
 * Plain link that marks every node in the shared DMItemExpansion state as expanded before the page
 * re-renders.
 */
package web.resource.backupage;

import org.apache.wicket.markup.html.link.Link;

final class ExpandAllLink extends Link {
	private static final long serialVersionUID = 1L;

	ExpandAllLink(BackupBrowserPage backupBrowserPage, String id) {
		super(id);
	}

	public void onClick() {
		DMItemExpansion.get().expandAll();
	}
}
