/*
 * Link that expands every node of the manufacturer tree by resetting the tree's shared state on a
 * full request.
 */
package acs.web.resource;

import org.apache.wicket.extensions.markup.html.tree.LinkTree;
import org.apache.wicket.markup.html.link.Link;

final class ManufacturerExpandLink extends Link {
	private final LinkTree tree;

	ManufacturerExpandLink(ManufacturerViewPage page, String id, LinkTree linkTree) {
		super(id);

		tree = linkTree;
	}

	public final void onClick() {
		tree.getTreeState().expandAll();
	}
}
