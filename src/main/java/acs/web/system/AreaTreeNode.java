package acs.web.system;

import javax.swing.tree.DefaultMutableTreeNode;

import x.acs.bean.Area;

/**
 * Tree node of one area; the tree shows it by the area's name.
 */
public class AreaTreeNode extends DefaultMutableTreeNode {
	private Area area;

	public Area getArea() {
		return area;
	}

	public void setArea(Area area) {
		this.area = area;
	}

	public String toString() {
		return area.getName();
	}
}
