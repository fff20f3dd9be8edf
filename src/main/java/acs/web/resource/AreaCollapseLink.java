/*
 * Collapses every node of the area view page's tree on click by resetting the tree state.
 */
package acs.web.resource;

import org.apache.wicket.markup.html.link.Link;

final class AreaCollapseLink extends Link
{
	private AreaViewPage page =null;

	AreaCollapseLink(AreaViewPage page, String id)
	{
		super(id);

		this.page = page;
	}
	
    public void onClick()
    {
    	page.tree.getTreeState().collapseAll();
    }
}
