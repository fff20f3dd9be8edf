package acs.web.resource;

import javax.swing.tree.TreeModel;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.extensions.markup.html.tree.BaseTree;
import org.apache.wicket.extensions.markup.html.tree.LinkTree;

import acs.web.system.AreaTreeNode;

final class AreaLinkTree extends LinkTree {
	private AreaSelectPanel panel;

	AreaLinkTree(AreaSelectPanel panel1, String s, TreeModel treemodel) {
		super(s, treemodel);
		panel = panel1;
	}

	/**
	 * A click only records the chosen area on the panel. Nothing is re-rendered, and nodes that
	 * are not areas are ignored.
	 */
	protected final void onNodeLinkClicked(Object obj, BaseTree basetree, AjaxRequestTarget ajaxrequesttarget) {
		if ((obj instanceof AreaTreeNode)) {
			AreaTreeNode node = (AreaTreeNode) obj;
			panel.selectedArea = node.getArea();
		}
	}
}
