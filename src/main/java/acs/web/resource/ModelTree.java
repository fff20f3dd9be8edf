/*
 * Link tree of device models. Clicking a model node opens the host list filtered by display name
 * in the window or frame named pFrame.
 */
package acs.web.resource;

import javax.swing.tree.TreeModel;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.extensions.markup.html.tree.BaseTree;
import org.apache.wicket.extensions.markup.html.tree.LinkTree;
import org.apache.wicket.request.mapper.parameter.PageParameters;

final class ModelTree extends LinkTree {
	ModelTree(ModelViewPage page, String wicketId, TreeModel model) {
		super(wicketId, model);
	}

	@Override
	protected final void onNodeLinkClicked(final Object node, final BaseTree tree,
			final AjaxRequestTarget target) {
		// Clicks on nodes of any other type do nothing.
		if (node instanceof ModelTreeNode) {
			ModelTreeNode treeNode = (ModelTreeNode) node;
			PageParameters pageParameters = new PageParameters();

			// init parameters
			pageParameters.set("filter", "displayName");
			// The model name is the filter value for the displayName filter. For modelName X, the
			// URL carries filter=displayName and filterValue=X.
			pageParameters.add("filterValue", treeNode.modelName);

			CharSequence url = getRequestCycle().urlFor(FilterCPEListPage.class,
					pageParameters);

			StringBuilder builder = new StringBuilder();
			// Script opens the generated URL in the window or frame named pFrame, so the tree's
			// own page stays in place.
			builder.append("window.open('").append(url).append(
					"', 'pFrame');");
			target.appendJavaScript(builder.toString());
		}
	}
}
