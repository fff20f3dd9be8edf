/*
 * Model tree node that holds a model name and a count, and labels itself using its page's "set"
 * resource string.
 */
package acs.web.resource;

import javax.swing.tree.DefaultMutableTreeNode;

final class ModelTreeNode extends DefaultMutableTreeNode {
	String modelName;
	String count;

	private ModelViewPage page = null;

	ModelTreeNode(ModelViewPage page) {
		super();

		this.page = page;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(modelName).append("(").append(count).append(
				this.page.getString("set")).append(")");

		return builder.toString();
	}
}
