/*
 * Queues a chosen backup configuration for a device: on an Ajax click it looks up the host by the
 * page's host id, sets the force flag and configuration name, persists the host and alerts the
 * user.
 */
package acs.web.resource;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.extensions.ajax.markup.html.IndicatingAjaxLink;

import x.acs.bean.HostsBean;
import x.acs.main.HomeLocator;
import x.acs.util.AppUtils;

/**
 * ajax link to apply selected configuration
 */
final class ApplyConfigLink extends IndicatingAjaxLink
{
	private BackupCfgPage page = null;

	ApplyConfigLink(BackupCfgPage page, String id)
	{
		super(id);
		this.page = page;
	}

	public void onClick(AjaxRequestTarget target) 
	{
		if(page.config == null)
		{
			// With no configuration selected the click does nothing and shows no message.
			return;
		}
		
		HostsBean host = null;
		try
		{
			// A non-numeric hostId makes parseInt throw; the exception is printed, host stays null
			// and the not-found alert below is shown.
			host = HomeLocator.getHostsHome().findByPrimaryKey(Integer.parseInt(page.hostId));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		if(host == null)
		{
			AppUtils.alert(target, "设备已不存在");
			return;
		}
		
		host.setCfgforce(true);
		host.setCfgName(page.config.getName());
		HomeLocator.updateObject(host);
		
		AppUtils.alert(target, "操作任务已下达，设备下次上报时自动更新．");
	}	
}
