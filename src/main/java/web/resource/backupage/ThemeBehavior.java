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

    public void onComponentTag(Component paramComponent, ComponentTag paramComponentTag)
    {
    	page.theme.onComponentTag(paramComponent, paramComponentTag);
    }

    
    public void renderHead(Component paramComponent, IHeaderResponse paramIHeaderResponse)
    {
    	page.theme.renderHead(paramComponent, paramIHeaderResponse);
    }
}
