/*
 * Ajax behavior on the backup time drop-down. After Wicket updates the bound selectedTime, it
 * reloads the backup page for the same host at that time.
 */
package web.resource.backupage;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.form.AjaxFormComponentUpdatingBehavior;
import org.apache.wicket.request.mapper.parameter.PageParameters;

final class TimeChangeBehavior extends AjaxFormComponentUpdatingBehavior{
	private BackupBrowserPage page;
	
	TimeChangeBehavior(BackupBrowserPage backupBrowserPage, String event) {
		super(event);
		this.page=backupBrowserPage;
	}
	
	@Override
	protected void onUpdate(AjaxRequestTarget target) {
		PageParameters params=new PageParameters();
		// The time is sent as epoch milliseconds, which BackupBrowserPage parses back with
		// Long.parseLong. If the time is null, t is left out and the page selects the first
		// backup.
		if(page.selectedTime!=null){
			params.add("t", page.selectedTime.getTime());
		}
		params.add("hostId", page.hostId);
		page.setResponsePage(BackupBrowserPage.class,params);
	}
}
