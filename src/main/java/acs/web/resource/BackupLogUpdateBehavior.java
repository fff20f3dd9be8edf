/*
 * On the bound component's event, rebuilds the backup log page content from its current lTime and
 * logMap fields and re-renders that content in the Ajax response.
 */
package acs.web.resource;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.form.AjaxFormComponentUpdatingBehavior;

final class BackupLogUpdateBehavior extends AjaxFormComponentUpdatingBehavior
{
	private BackupLogPage page = null;

	BackupLogUpdateBehavior(BackupLogPage page, String event)
	{
		super(event);
		this.page = page;
	}

	protected void onUpdate(AjaxRequestTarget target)
	{
		page.updateContent(page.lTime,page.logMap);
    	target.add(page.content);
	}
}
