/*
 * Link that deletes one device profile after three checks. It refuses the profile named Default in
 * any letter case, a profile that another profile extends, and a profile that any host uses. Each
 * refusal shows an Ajax alert. Otherwise the profile's properties are deleted first, then the
 * profile itself, and the list page reloads.
 */
package acs.web.system;

import java.util.Iterator;
import java.util.List;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.AjaxFallbackLink;

import x.acs.bean.DeviceProfileBean;
import x.acs.bean.HostsBean;
import x.acs.main.HomeLocator;
import x.acs.util.AppUtils;

final class DeleteProfileLink extends AjaxFallbackLink {

	DeleteProfileLink(DeviceProfileListView listView, String id,
			DeviceProfileBean profile) {
		super(id);
		this.profile = profile;
	}

	public final void onClick(AjaxRequestTarget target) {

		if (profile.getName().equalsIgnoreCase("Default")) {
			AppUtils.alert(target, getString("default_cannt_delete"));
			return;
		}

		List found = HomeLocator.getDeviceProfileHome().isExtended(
				profile.getName());
		if (found != null && found.size() > 0) {
			AppUtils.alert(target, getString("cannt_delete_by_extended"));
			return;
		}

		List hosts = HomeLocator.getHostsHome().findByProfileName(
				profile.getName());
		if (hosts != null && hosts.size() > 0) {
			StringBuffer sb = new StringBuffer();
			for (Iterator it = hosts.iterator(); it.hasNext();) {
				HostsBean hBean = (HostsBean) it.next();
				sb.append(hBean.getIpAddress());
				sb.append(",");
			}
			sb.deleteCharAt(sb.length() - 1);
			AppUtils.alert(target, getString("cannt_delete_by_applied"));
			return;
		}

		// The properties are removed before the profile, so none are left referring to a deleted
		// profile name.
		HomeLocator.getProfilePropertyHome().deleteByProfileName(
				profile.getName());
		HomeLocator.deleteObject(profile);
		setResponsePage(CpeProfilePage.class);
	}

	private final DeviceProfileBean profile;
}
