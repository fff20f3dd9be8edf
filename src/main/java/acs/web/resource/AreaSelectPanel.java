/*
 * Panel that loads the full area hierarchy into a link tree and adds a confirm link, both of which
 * receive this panel. The tree starts from a plain root node labelled from the "area.list"
 * resource key and is filled recursively from the area home, starting at top-level id 0. Only the
 * root is expanded at first. groupList is not set here; callers such as the area select button
 * fill it before the modal opens.
 */
package acs.web.resource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import org.apache.wicket.extensions.ajax.markup.html.modal.ModalWindow;
import org.apache.wicket.extensions.markup.html.tree.LinkTree;
import org.apache.wicket.markup.html.panel.Panel;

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
public class AreaSelectPanel extends Panel
{
	public ModalWindow parentWindow;
	LinkTree tree;
	ArrayList groupList;

	public Area selectedArea;

	public AreaSelectPanel(String id)
	{
		super(id);
		DefaultMutableTreeNode treeRoot = new DefaultMutableTreeNode(
				this.getString("area.list"));
		this.loadTreeNode(treeRoot);
		DefaultTreeModel model = new DefaultTreeModel(treeRoot);
		tree = new AreaLinkTree(this, "tree", model);
		this.add(tree);
		// Only the root starts expanded; deeper levels stay collapsed until the user opens them.
		tree.getTreeState().expandNode(treeRoot);

		this.add(new AreaAssignLink(this, "selectOK"));
	}

	/**
	 * Depth-first load that makes one getChildrenArea query per node, so N areas cost N+1 queries.
	 * For example, if 0 has children A and B, A is added and fully filled before B is added. A
	 * null or empty result leaves that node as a leaf and ends the recursion there.
	 */
	private void loadTreeNode(DefaultMutableTreeNode parentNode)
	{
		Long parentId = 0L;
		if (parentNode instanceof AreaTreeNode)
		{
			AreaTreeNode aParentNode = (AreaTreeNode) parentNode;
			parentId = aParentNode.getArea().getId();
		}

		// Each area becomes an AreaTreeNode, so the recursive call can read its id through
		// getArea.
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
