/*
 * Moves every host in the panel's group list into the area picked in the panel, after checking
 * that the area still exists in the store, then closes the panel's modal window.
 */
package acs.web.resource;

import java.util.ArrayList;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.AjaxFallbackLink;

import x.acs.bean.Area;
import x.acs.bean.HostsBean;
import x.acs.main.HomeLocator;
import x.acs.util.AppUtils;

/**
 * ajax link to assign selected CPEs to new area 
 * @see AreaSelectPanel
 */
final class AreaAssignLink extends AjaxFallbackLink
{
	private AreaSelectPanel panel = null;
	
	AreaAssignLink(AreaSelectPanel panel, String id)
	{
		super(id);
		this.panel = panel;
	}

	public void onClick(AjaxRequestTarget target) 
	{
		if(this.panel.selectedArea == null)
		{
			// With no area picked, the localized "title" string is alerted and the window stays
			// open.
			AppUtils.alert(target, getString("title"));
			return;
		}
		Area area = HomeLocator.getAreaHome().getArea(this.panel.selectedArea.getId());
		if(area == null)
		{
			String errorStr = getString("area.not.exists");
			// The "$area" placeholder in the localized message is filled with the selected area's
			// name, so a message containing "$area" for area "East" reads "East" in that spot.
			errorStr = errorStr.replace("$area", this.panel.selectedArea.getName());
			
			AppUtils.alert(target, errorStr);
			
			return;
		}
		
		// Each host is updated one at a time, so a failure part way leaves earlier hosts already
		// moved.
		for(HostsBean host : (ArrayList<HostsBean>) this.panel.groupList)
		{
			host.setAreaId(area.getId());
			HomeLocator.updateObject(host);
		}

    	//close modal window
    	this.panel.parentWindow.close(target);
	}	
}
