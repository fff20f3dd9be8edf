/*
 * Tree of areas whose node links record the clicked area on the owning select panel's
 * selectedArea. Nothing is repainted here. Clicks on nodes of any other type are ignored, so the
 * earlier selection stays.
 */
package acs.web.resource;

import javax.swing.tree.TreeModel;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.extensions.markup.html.tree.BaseTree;
import org.apache.wicket.extensions.markup.html.tree.LinkTree;

import acs.web.system.AreaTreeNode;

final class AreaLinkTree extends LinkTree {
	private AreaSelectPanel panel;

	AreaLinkTree(AreaSelectPanel panel, String id, TreeModel model) {
		super(id, model);
		this.panel = panel;
	}

	protected final void onNodeLinkClicked(Object node, BaseTree tree, AjaxRequestTarget target) {
		if ((node instanceof AreaTreeNode)) {
			AreaTreeNode areaNode = (AreaTreeNode) node;
			panel.selectedArea = areaNode.getArea();
		}
	}
}
