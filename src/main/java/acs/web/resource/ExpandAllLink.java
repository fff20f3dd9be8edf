/*
 * Expands every node of the link tree handed in at construction when the link is clicked.
 */
package acs.web.resource;

import org.apache.wicket.extensions.markup.html.tree.LinkTree;
import org.apache.wicket.markup.html.link.Link;

final class ExpandAllLink extends Link<Object>
{
	private final LinkTree tree;

	ExpandAllLink(ParamSetBrowserPage page, String id, LinkTree tree)
	{
		super(id);

		this.tree = tree;
	}

	@Override
	public void onClick()
	{
		tree.getTreeState().expandAll();
	}
}
