/*
 * Renders one table row per DeviceProfileBean with its settings, a detail link and a delete link.
 * Yes/no style settings are shown as localized text through the owning CpeProfilePage's res
 * lookup. The list is paged at 15 rows per page.
 */
package acs.web.system;

import java.util.List;

import org.apache.wicket.Component;
import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.list.ListItem;
import org.apache.wicket.markup.html.list.PageableListView;

import x.acs.bean.DeviceProfileBean;
import x.acs.util.NetUtils;

final class DeviceProfileListView extends PageableListView {
	private CpeProfilePage page;

	DeviceProfileListView(CpeProfilePage page, String id, List profiles, int rowsPerPage) {
		// The page size passed to the superclass is the literal 15, not the rowsPerPage argument.
		super(id, profiles, 15);
		this.page = page;
	}

	protected final void populateItem(ListItem item) {
		DeviceProfileBean profile = (DeviceProfileBean) item.getModelObject();
		item.add(new Component[] { new Label("name", profile.getName()) });
		item.add(new Component[] { new Label("informInterval", profile.getInformInterval()) });
		item.add(new Component[] { new Label("daysKeepStats", profile.getDaysKeepStats()) });
		// Flag columns pass the stored value through NetUtils.yesNo and then page.res. The cell
		// shows the resource text for the resulting key rather than the raw value.
		item.add(new Component[] { new Label("saveStats",  this.page.res(NetUtils.yesNo(profile.getSaveStats()))) });
		item.add(new Component[] { new Label("saveLog", this.page.res(NetUtils.yesNo(profile.getSaveLog()))) });
		item.add(new Component[] { new Label("saveParamValues", this.page.res(NetUtils.yesNo(profile.getSaveParamValues()))) });
		item.add(new Component[] { new Label("saveParamValuesInterval", profile.getSaveParamValuesInterval()) });
		item.add(new Component[] { new Label("saveParamValuesOnChange", this.page.res(NetUtils.yesNo(profile.getSaveParamValuesOnChange()))) });
		item.add(new Component[] { new Label("saveParamValuesOnBoot", this.page.res(NetUtils.yesNo(profile.getSaveParamValuesOnBoot()))) });
		// A null base profile is shown as an empty cell rather than passed to the Label.
		item.add(new Component[] { new Label("baseProfile", profile.getBaseProfile() == null ? "" : profile.getBaseProfile()) });
		item.add(new Component[] { new Label("saveCfg", this.page.res(NetUtils.yesNo(profile.getSaveCfg()))) });
		item.add(new Component[] { new ProfileInfoLink(this, "detail", profile) });
		item.add(new Component[] { new DeleteProfileLink(this, "delete", profile) });
	}
}
