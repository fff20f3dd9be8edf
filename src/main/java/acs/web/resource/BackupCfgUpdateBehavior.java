/*
 * When the bound form component fires its event, rebuilds the backup configuration page content
 * and adds it to the Ajax response so it is re-rendered.
 */
package acs.web.resource;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.form.AjaxFormComponentUpdatingBehavior;

final class BackupCfgUpdateBehavior extends AjaxFormComponentUpdatingBehavior
{
	private BackupCfgPage page = null;

	BackupCfgUpdateBehavior(BackupCfgPage page, String event)
	{
		super(event);
		this.page = page;
	}

	protected void onUpdate(AjaxRequestTarget target)
	{
		page.updateContent();
    	target.add(page.content);
	}
}
