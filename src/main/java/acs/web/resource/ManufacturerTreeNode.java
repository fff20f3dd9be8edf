/*
 * Manufacturer tree node that holds a manufacturer name and a count, and labels itself using its
 * page's "set" resource string.
 */
package acs.web.resource;

import javax.swing.tree.DefaultMutableTreeNode;

final class ManufacturerTreeNode extends DefaultMutableTreeNode {
	String manufacturerName;
	String count;

	private ManufacturerViewPage page = null;

	ManufacturerTreeNode(ManufacturerViewPage page) {
		super();

		this.page = page;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(manufacturerName).append("(").append(count).append(
				page.getString("set")).append(")");

		return builder.toString();
	}
}
