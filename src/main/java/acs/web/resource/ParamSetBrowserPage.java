/*
 * Builds a browsable tree of one data-model file's nodes for the logged-in user. The constructor
 * takes the file from the request or falls back to the user's first file, and builds the root with
 * loadTreeRoot. It then adds the tree, a file selector and expand-all and collapse-all links.
 * loadTreeRoot links each node under the name that getParent computes, and it uses treeMap as a
 * name-to-node index that it resets on each call.
 */
package acs.web.resource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.bean.DataModelBean;
import x.acs.bean.DataModelFileBean;
import x.acs.bean.UserBean;
import x.acs.main.HomeLocator;

@Keep
@KeepPublicClassMembers
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicClassMemberNames
@KeepPublicGettersSetters
public class ParamSetBrowserPage extends acs.web.BasePage {

	private static final long serialVersionUID = -7959596701921068315L;
	Log log = LogFactory.getLog(ParamSetBrowserPage.class);
	/**
	 * Holds node names and their tree nodes only while loadTreeRoot runs. It is cleared at the
	 * start of each build.
	 */
	private HashMap treeMap = new HashMap();
	String hostId = null;
	String currentTrFile = null;
	UserBean currentUser = null;

	public ParamSetBrowserPage() {
		hostId = this.getRequest().getRequestParameters().getParameterValue(
				"hostId").toString();
		currentTrFile = this.getRequest().getRequestParameters()
				.getParameterValue("currentTrFile").toString();
		// Requires a logged-in user in the session attribute user, whose file list drives both the
		// default file and the lookup key.
		currentUser = (UserBean) this.getSession().getAttribute("user");
		List trNames = currentUser.getDataModelFileBeans();
		if (currentTrFile == null	|| currentTrFile.equalsIgnoreCase("null")) {
			ArrayList names = new ArrayList();
			for (Iterator i = trNames.iterator(); i.hasNext();) {
				DataModelFileBean bean = (DataModelFileBean) i.next();
				names.add(bean.getFileName());
			}
			// The user's first file is the default, so the user needs at least one file or get(0)
			// throws.
			currentTrFile = (String) names.get(0);
		}
		TrFileSelectForm trFileSeleForm = new TrFileSelectForm(this,
				"TRNameForm");
		trFileSeleForm.trFileName = currentTrFile;
		add(trFileSeleForm);
		BrowserTree tree;
		boolean isExpand = false;
		// Only these three files show their root, and it starts expanded. For other files the root
		// is hidden and its children appear at the top level.
		if (currentTrFile.equalsIgnoreCase("TR-098")	|| currentTrFile.equalsIgnoreCase("TR-104")				|| currentTrFile.equalsIgnoreCase("TR-135")) {
			isExpand = true;
		}
		DefaultMutableTreeNode root = this.loadTreeRoot(this.currentTrFile);
		DefaultTreeModel treeModel = new DefaultTreeModel(root);
		tree = new BrowserTree(this, "tree", treeModel);
		tree.setRootLess(!isExpand);
		if (isExpand) {
			tree.getTreeState().expandNode(root);
		}
		ExpandAllLink expandAll=new ExpandAllLink(this, "expandAll",tree);
		
		add(tree);
		add(expandAll);
		add(new CollapseAllLink(this, "collapseAll",tree));
	}

	private DefaultMutableTreeNode loadTreeRoot(String fileName) {
		DefaultMutableTreeNode root = new DefaultMutableTreeNode();
		treeMap.clear();
		String rootName =fileName;
		// For these three files the root is labelled InternetGatewayDevice instead of the file
		// name.
		if (fileName.equalsIgnoreCase("TR-098")||fileName.equalsIgnoreCase("TR-104")||fileName.equalsIgnoreCase("TR-135")){
			rootName="InternetGatewayDevice";
		}
		root.setUserObject(rootName);
		treeMap.put(rootName, root);
		try {
			DefaultMutableTreeNode node;
			// Nodes are stored per user under user name, underscore, file name, so user admin with
			// TR-098 looks up admin_TR-098.
			Collection objects = HomeLocator.getDataModelHome().findAllByFile(
					currentUser.getName() + "_" + fileName);
			for (Iterator i = objects.iterator(); i.hasNext();) {
				DataModelBean bean = (DataModelBean) i.next();
				String name = bean.getName();
				String parentName = getParent(bean);
				DataModelTreeNode targetNode = new DataModelTreeNode(bean);
				// The parent is found only if it appeared earlier in the collection. Otherwise the
				// node goes directly under root, and later children still find it through the map.
				node = (DefaultMutableTreeNode) treeMap.get(parentName);
				if (node == null) {// 如果找不到父节点，则添加为根节点的直接子节点
					root.add(targetNode);
				} else {
					node.add(targetNode);
				}
				treeMap.put(name, targetNode);
			}

		} catch (Exception e) {
			// A lookup failure is printed, and the root is returned with whatever nodes were added
			// before it.
			e.printStackTrace();
		}
		return root;
	}

	/**
	 * Returns the parent's name with its trailing dot. A.B. gives A., and a multi-instance
	 * A.B.{i}. drops .{i}. and also gives A. A leaf A.B.C gives A.B., and a top-level A. gives the
	 * empty string, which matches no node.
	 */
	private String getParent(DataModelBean bean) {
		String parentStr = "";
		String name = bean.getName();
		if (name.endsWith("{i}.")) {// 多实例的最后一个结点
			name = name.substring(0, name.lastIndexOf(".{i}."));
		} else if (name.endsWith(".")) { // 普通结点
			name = name.substring(0, name.length() - 1);
		}
		parentStr = name.substring(0, name.lastIndexOf(".") + 1);
		return parentStr;
	}
}
