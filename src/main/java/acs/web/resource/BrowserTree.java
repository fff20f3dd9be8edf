/*
 * Shows the data model as a link tree; clicking a data model node opens the node operation page in
 * the pFrame window, passing the node's label, its full model name and the page's host id.
 */
package acs.web.resource;

import javax.swing.tree.TreeModel;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.extensions.markup.html.tree.BaseTree;
import org.apache.wicket.extensions.markup.html.tree.LinkTree;
import org.apache.wicket.request.mapper.parameter.PageParameters;

import x.acs.bean.DataModelBean;

final class BrowserTree extends LinkTree
{
    private ParamSetBrowserPage page = null;
    
    BrowserTree(ParamSetBrowserPage page, String id, TreeModel model)
    {
        super(id, model);

        this.page = page;
    }

    @Override
    protected final void onNodeLinkClicked(Object node, BaseTree tree, AjaxRequestTarget target)
    {
        if(node instanceof DataModelTreeNode)
        {
            PageParameters pp = new PageParameters();
            pp.add("nodeName", node.toString());
            // The full name comes from the DataModelBean held as the node's user object, while
            // nodeName is the node's toString label; clicks on other node types do nothing.
            pp.add("fullName", ((DataModelBean)((DataModelTreeNode)node).getUserObject()).getName());
            pp.add("hostId", this.page.hostId);
            
            target.appendJavaScript("window.open('"+ getRequestCycle().urlFor(NodeOperPage.class, pp) +
    				"', 'pFrame');");
        }
    }
}
