/*
 * Link from a profile row to CpeProfileInfoPage. It passes the profile's name as profileName,
 * which that page needs to find the profile.
 */
package acs.web.system;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.AjaxFallbackLink;
import org.apache.wicket.request.mapper.parameter.PageParameters;

import x.acs.bean.DeviceProfileBean;

final class ProfileInfoLink extends AjaxFallbackLink {

	ProfileInfoLink(DeviceProfileListView listView, String id,
			DeviceProfileBean profile) {
		super(id);
		this.profile = profile;
	}

	public final void onClick(AjaxRequestTarget target) {
		PageParameters pp = new PageParameters();
		pp.set("profileName", profile.getName());
		setResponsePage(CpeProfileInfoPage.class, pp);
	}

	private final DeviceProfileBean profile;
}
