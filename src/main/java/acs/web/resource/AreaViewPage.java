/*
 * Read-only page that shows the whole area hierarchy as a tree. It builds the tree the same way as
 * the area selection panel: a plain root labelled from "area.list", filled recursively from
 * top-level id 0. Only the root is expanded at first. The expand-all and collapse-all links
 * receive this page so they can change the state of the final tree field.
 */
package acs.web.resource;

import java.util.Iterator;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import org.apache.wicket.extensions.markup.html.tree.LinkTree;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.bean.Area;
import x.acs.main.HomeLocator;
import acs.web.system.AreaTreeNode;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class AreaViewPage extends acs.web.BasePage
{
	final LinkTree tree;

	public AreaViewPage()
	{
		DefaultMutableTreeNode treeRoot = new DefaultMutableTreeNode(
				this.getString("area.list"));
		// The tree is loaded completely before the model is built. The model is therefore a
		// snapshot taken at construction, and areas changed later appear only when the page is
		// built again.
		this.loadTreeNode(treeRoot);
		DefaultTreeModel model = new DefaultTreeModel(treeRoot);
		tree = new AreaTree(this, "tree", model);
		this.add(tree);
		tree.getTreeState().expandNode(treeRoot);

		this.add(new AreaExpandLink(this, "expandAll"));
		this.add(new AreaCollapseLink(this, "collapseAll"));
	}

	/**
	 * Recursive fill that makes one getChildrenArea query per node and stops at any node whose
	 * child list is null or empty.
	 */
	private void loadTreeNode(DefaultMutableTreeNode parentNode)
	{
		Long parentId = 0L;
		if (parentNode instanceof AreaTreeNode)
		{
			AreaTreeNode aParentNode = (AreaTreeNode) parentNode;
			// Child areas of this node are looked up by the id of the area the node holds.
			parentId = aParentNode.getArea().getId();
		}

		List areaList = HomeLocator.getAreaHome().getChildrenArea(parentId);
		if (areaList != null && areaList.size() > 0)
		{
			Iterator it = areaList.iterator();

			while (it.hasNext())
			{
				Area area = (Area) it.next();
				AreaTreeNode areaNode = new AreaTreeNode();
				areaNode.setArea(area);
				parentNode.add(areaNode);
				this.loadTreeNode(areaNode);
			}
		}
	}

}
