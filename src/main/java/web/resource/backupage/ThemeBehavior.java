/*
 * Forwards tag and header rendering of the component it is attached to to the page's theme, so the
 * tree receives that theme's markup attributes and resources.
 */
package web.resource.backupage;

import org.apache.wicket.Component;
import org.apache.wicket.behavior.Behavior;
import org.apache.wicket.markup.ComponentTag;
import org.apache.wicket.markup.head.IHeaderResponse;

final class ThemeBehavior extends Behavior{
	private static final long serialVersionUID = 1L;
	private BackupBrowserPage page;
	
	ThemeBehavior(BackupBrowserPage backupBrowserPage) {
		this.page = backupBrowserPage;
	}

    public void onComponentTag(Component component, ComponentTag tag)
    {
    	// page.theme must be set before rendering; BackupBrowserPage assigns it before adding this
    	// behavior.
    	page.theme.onComponentTag(component, tag);
    }

    
    public void renderHead(Component component, IHeaderResponse response)
    {
    	page.theme.renderHead(component, response);
    }
}
