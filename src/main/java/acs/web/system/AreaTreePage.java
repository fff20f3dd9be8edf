/*
 * Renders the area hierarchy as a link tree under a root labelled with the "AreaList" resource.
 * loadTreeNode builds the whole tree recursively from getChildrenArea, starting at parent id 0.
 * While loading, it records the node whose area id matches the optional "selectedId" request
 * parameter. The constructor then expands either just the root, or every ancestor of the selected
 * node, and selects it. Expand-all and collapse-all links act on the same tree.
 */
package acs.web.system;

import java.util.Iterator;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

import org.apache.wicket.Component;
import org.apache.wicket.extensions.markup.html.tree.LinkTree;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.bean.Area;
import x.acs.main.HomeLocator;
import acs.web.BasePage;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class AreaTreePage extends BasePage {
	/**
	 * -1 means no selection was requested. The value is set before loadTreeNode runs, so the match
	 * check during loading sees it.
	 */
	long selectedId = -1L;
	DefaultMutableTreeNode selectedNode;

	public AreaTreePage() {
		// A missing parameter yields null from the StringValue's toString, leaving selectedId at
		// -1. Any value present must parse as a long.
		String selectedValue = this.getRequest().getRequestParameters().getParameterValue("selectedId").toString();
		if (selectedValue != null) {
			this.selectedId = Long.parseLong(selectedValue);
		}

		DefaultMutableTreeNode root = new DefaultMutableTreeNode(this.getString("AreaList"));
		this.loadTreeNode(root);
		DefaultTreeModel model = new DefaultTreeModel(root);
		LinkTree tree = new AreaLinkTree(this, "tree", model);
		this.add(new Component[] { tree });
		if (this.selectedId == -1L) {
			tree.getTreeState().expandNode(root);
		} else {
			// If selectedId matched no loaded area (for example 0 or a deleted id), the root is
			// selected and expanded instead.
			if (this.selectedNode == null) {
				this.selectedNode = root;
			}

			this.expandNodePath(tree, this.selectedNode);
			tree.getTreeState().selectNode(this.selectedNode, true);
		}

		ExpandAllLink expandAll = new ExpandAllLink(this, "expandAll", tree);
		this.add(new Component[] { expandAll });
		CollapseAllLink collapseAll = new CollapseAllLink(this, "collapseAll", tree);
		this.add(new Component[] { collapseAll });
	}

	/**
	 * Recursing to the parent first expands nodes from the root down to the given node. Every
	 * ancestor is therefore open when the node is selected.
	 */
	private void expandNodePath(LinkTree tree, TreeNode node) {
		if (node.getParent() != null) {
			this.expandNodePath(tree, node.getParent());
		}

		tree.getTreeState().expandNode(node);
	}

	private void loadTreeNode(DefaultMutableTreeNode node) {
		// The root is a plain DefaultMutableTreeNode, so it keeps parent id 0 and loads the
		// top-level areas. Every deeper node is an AreaTreeNode and loads the children of its own
		// area.
		Long parentId = 0L;
		if (node instanceof AreaTreeNode) {
			AreaTreeNode areaNode = (AreaTreeNode) node;
			parentId = areaNode.getArea().getId();
		}

		List children = HomeLocator.getAreaHome().getChildrenArea(parentId);
		if (children != null && children.size() > 0) {
			Iterator iterator = children.iterator();

			while (iterator.hasNext()) {
				Area area = (Area) iterator.next();
				AreaTreeNode childNode = new AreaTreeNode();
				childNode.setArea(area);
				node.add(childNode);
				this.loadTreeNode(childNode);
				// The check comes after the child's subtree is loaded. If the same id appeared
				// more than once, the last match would win.
				if (this.selectedId == area.getId().longValue()) {
					this.selectedNode = childNode;
				}
			}
		}

	}
}
