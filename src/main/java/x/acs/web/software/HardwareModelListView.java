/*
 * Renders one row per HardwareModelBean. Each row has a radio button in UpgradeForm's group and
 * labels for the model's fields. It also shows the version currently assigned to the model's
 * profile in the profile-to-software mapping.
 */
package x.acs.web.software;

import java.util.List;

import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.form.Radio;
import org.apache.wicket.markup.html.list.ListItem;
import org.apache.wicket.markup.html.list.ListView;

import x.acs.bean.DeviceProfile2SoftwareBean;
import x.acs.bean.HardwareModelBean;
import x.acs.main.HomeLocator;

final class HardwareModelListView extends ListView {
	
	private UpgradeForm upgradeForm;

	HardwareModelListView(UpgradeForm form, String id, List<HardwareModelBean> hmodels) {
		super(id, hmodels);
		this.upgradeForm = form;
	}
	
	@Override
	protected final void populateItem(ListItem item) {
		final HardwareModelBean hModel = (HardwareModelBean)item.getModelObject();
		// The radio carries the row's model, so choosing it sets the group's model to this bean;
		// UpgradeForm.onSubmit reads the selection from there.
		item.add(new Radio("radio", item.getModel(), upgradeForm.group));
		item.add(new Label("displayName", hModel.getDisplayName()));
		item.add(new Label("manufacturer", hModel.getManufacturer()));
		item.add(new Label("oui", hModel.getOui()));
		item.add(new Label("hClass", hModel.getHclass()));
		item.add(new Label("version", hModel.getVersion()));
		DeviceProfile2SoftwareBean dp2sBean = null;
		// A failed lookup is ignored and handled like a missing mapping.
		try {
			dp2sBean = HomeLocator.getDeviceProfile2SoftwareHome().findByProfileNameAndHwid(hModel.getProfileToAssign(), hModel.getId());
		} catch (Exception e) {
		}
		// Without a mapping the nextVersion label is blank instead of absent, so the markup always
		// finds the component.
		if(dp2sBean != null) {
			item.add(new Label("nextVersion", dp2sBean.getVersion()));
		} else {
			item.add(new Label("nextVersion", ""));
		}
	}
}
