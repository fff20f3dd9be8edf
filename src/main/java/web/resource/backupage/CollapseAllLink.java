/*
 * Plain link that collapses every node in the shared DMItemExpansion state; the page then
 * re-renders with that state.
 */
package web.resource.backupage;

import org.apache.wicket.markup.html.link.Link;

final class CollapseAllLink extends Link {
	private static final long serialVersionUID = 1L;

	CollapseAllLink(BackupBrowserPage backupBrowserPage, String id) {
		super(id);
	}

	public void onClick() {
		DMItemExpansion.get().collapseAll();
	}
}
