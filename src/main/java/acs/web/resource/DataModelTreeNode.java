/*
 * Tree node that wraps a data model entry. Its label is the entry's name with the parent entry's
 * name cut off, so each level shows only its own part.
 */
package acs.web.resource;

import javax.swing.tree.DefaultMutableTreeNode;

import x.acs.bean.DataModelBean;

/**
 * 目录树节点类
 * 
 */
public final class DataModelTreeNode extends DefaultMutableTreeNode {
	public DataModelTreeNode(DataModelBean bean) {
		setUserObject(bean);
	}

	/**
	 * 重载toString函数用于显示，返回相对于父节点的名称
	 * 
	 * @return String 节点名
	 */
	@Override
	public final String toString() {
		if (getUserObject() instanceof DataModelBean) {
			DataModelBean bean = (DataModelBean) getUserObject();
			DefaultMutableTreeNode node = (DefaultMutableTreeNode) getParent();

			if (node != null && node.getUserObject() instanceof DataModelBean) {
				DataModelBean parentBean = (DataModelBean) node.getUserObject();
				String parentName = parentBean.getName();
				// The child name must start with the parent name: parent "A.B." and child "A.B.C."
				// shows "C.". A shorter child name throws StringIndexOutOfBoundsException.
				return bean.getName().substring(parentName.length());
			} else {
				return bean.getName();
			}
		} else {
			return super.toString();
		}
	}
}
