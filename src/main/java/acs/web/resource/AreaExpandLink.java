/*
 * Expands every node of the area view page's tree on click through its tree state.
 */
package acs.web.resource;

import org.apache.wicket.markup.html.link.Link;

final class AreaExpandLink extends Link
{
	private AreaViewPage page =null;

	AreaExpandLink(AreaViewPage page, String id)
	{
		super(id);

		this.page = page;
	}

	public void onClick()
	{
		page.tree.getTreeState().expandAll();
	}
}
