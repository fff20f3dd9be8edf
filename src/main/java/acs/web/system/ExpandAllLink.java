/*
 * Link that expands every node in the given tree's state when clicked; the page argument is not
 * kept.
 */
package acs.web.system;

import org.apache.wicket.extensions.markup.html.tree.LinkTree;
import org.apache.wicket.markup.html.link.Link;

/**
 * 展开(expand)所有
 */

final class ExpandAllLink extends Link {

	private final LinkTree tree;
	
	ExpandAllLink(AreaTreePage page, String id, LinkTree tree) {
		super(id);
		this.tree = tree;
	}

	public final void onClick() {
		tree.getTreeState().expandAll();
	}

}
