/*
 * Shows areas as a link tree; clicking an area node opens the CPE list filtered to that area in
 * the window or frame named pFrame, using JavaScript sent back in the Ajax response.
 */
package acs.web.resource;

import javax.swing.tree.TreeModel;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.extensions.markup.html.tree.BaseTree;
import org.apache.wicket.extensions.markup.html.tree.LinkTree;
import org.apache.wicket.request.mapper.parameter.PageParameters;

import acs.web.system.AreaTreeNode;

final class AreaTree extends LinkTree
{
    AreaTree(AreaViewPage page, String id, TreeModel model)
    {
        super(id, model);
    }

    @Override
    protected final void onNodeLinkClicked(Object node, BaseTree tree, AjaxRequestTarget target)
    {
        // Clicks on other node types are ignored.
        if(node instanceof AreaTreeNode)
        {
            AreaTreeNode areaNode = (AreaTreeNode)node;
         
            PageParameters pp = new PageParameters();
            // The filter is set to "area" and the value to the clicked area's id, which the list
            // page receives as page parameters.
            pp.set("filter", "area");
            pp.add("filterValue", areaNode.getArea().getId());
            
            target.appendJavaScript("window.open('"+ getRequestCycle().urlFor(FilterCPEListPage.class, pp) +
				"', 'pFrame');");
        }
    }
}
