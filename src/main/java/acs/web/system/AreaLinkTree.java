/*
 * Area tree whose node clicks open a page in the browser window named pFrame, through JavaScript
 * appended to the Ajax response.
 */
package acs.web.system;

import javax.swing.tree.TreeModel;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.extensions.markup.html.tree.BaseTree;
import org.apache.wicket.extensions.markup.html.tree.LinkTree;
import org.apache.wicket.request.mapper.parameter.PageParameters;

import x.acs.util.AppUtils;

final class AreaLinkTree extends LinkTree {

	AreaLinkTree(AreaTreePage page, String id, TreeModel model) {
		super(id, model);
	}

	protected final void onNodeLinkClicked(Object node, BaseTree tree, AjaxRequestTarget target) {
		if (node instanceof AreaTreeNode) {
			AreaTreeNode areaNode = (AreaTreeNode) node;
			
			// The area named Default cannot be changed: an alert with the default.not.change text
			// is shown and nothing opens.
			if(areaNode.getArea().getName().equals("Default")) {
				AppUtils.alert(target, this.getString("default.not.change"));
				return;
			}
			
			PageParameters params = new PageParameters();
			// The area id travels as the id parameter of the AreaInfoPage URL.
			params.add("id", areaNode.getArea().getId());
			
			target.appendJavaScript(
					"window.open('"
				   + getRequestCycle().urlFor(AreaInfoPage.class, params)
				   + "', 'pFrame');");
		} else {
			// Any clicked node that is not an AreaTreeNode opens AddSubAreaPage with no
			// parameters.
			PageParameters params = new PageParameters();
			
			target.appendJavaScript(
					"window.open('"
				   + getRequestCycle().urlFor(AddSubAreaPage.class, params)
				   + "', 'pFrame');");
		}
	}
	
}
