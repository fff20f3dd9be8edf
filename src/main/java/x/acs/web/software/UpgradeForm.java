/*
 * Form for setting the software version of one hardware model. It lists the models as radio rows,
 * takes a required new version and offers the firmware file names from the firmware directory.
 * Submitting first creates or updates the model's profile-to-software mapping with the new
 * version. Only if that succeeds does it create the model's software record, or update its
 * existing records, with the chosen file and version.
 */
package x.acs.web.software;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.wicket.Component;
import org.apache.wicket.markup.html.form.DropDownChoice;
import org.apache.wicket.markup.html.form.Form;
import org.apache.wicket.markup.html.form.RadioGroup;
import org.apache.wicket.markup.html.form.TextField;
import org.apache.wicket.model.Model;
import org.apache.wicket.model.PropertyModel;
import org.apache.wicket.model.ResourceModel;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.bean.DeviceProfile2SoftwareBean;
import x.acs.bean.HardwareModelBean;
import x.acs.bean.SoftwareBean;
import x.acs.main.HomeLocator;
import x.acs.util.AppUtils;
import x.acs.web.error.ErrorPage;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
class UpgradeForm extends Form {
	
	/**
	 * Bound by PropertyModel to the "newVersion" field, so the field name must stay as it is.
	 */
	String newVersion = "";
	
	/**
	 * Bound to the file drop-down and defaulted in init to the first listed file.
	 */
	String selectedFile = null;
	
	/**
	 * Read by HardwareModelListView to attach each row's radio button; after submit its model
	 * holds the chosen HardwareModelBean or null.
	 */
	RadioGroup group;
	
	final BatchUpgradePage page;
	
	public UpgradeForm(BatchUpgradePage page, String id) {
		super(id);
		this.page = page;
		// Any exception while building components sends the user to ErrorPage, including a missing
		// firmware directory, whose null listFiles result throws here.
		init();
	}
	
	@SuppressWarnings("unchecked")
	private void init() {
		try {
	        Collection<HardwareModelBean> hmodels = HomeLocator.getHardwareModelHome().findAll();
	        // The empty Model leaves the selection null until a radio is chosen.
	        group = new RadioGroup("radioGroup", new Model());
	        // The cast requires findAll to return a List.
	        Component hwidList = new HardwareModelListView(this, "hModelList", (List<HardwareModelBean>)hmodels);
	        group.add(hwidList);
	        this.add(group);
	        
	        // The resource key "set.new.version" gives the field's label in the required-field
	        // message.
	        this.add(new TextField("newVersion", new PropertyModel(this, "newVersion")).setRequired(true).setLabel(new ResourceModel("set.new.version")));
	        
	        String firmwareFolder = AppUtils.getFirmwareDir();
			File fwFolder = new File(firmwareFolder);
			List firmwares = new ArrayList();
			for (File file : fwFolder.listFiles()) {
				firmwares.add(file.getName());    			
			}
			// The first name is preselected; the order depends on listFiles, which guarantees
			// none, and with no files nothing is preselected.
			if (selectedFile == null && firmwares.size()>0) {
				selectedFile = (String) firmwares.get(0);
			}
			DropDownChoice fileSelector = new DropDownChoice("fileSelector", new PropertyModel(this, "selectedFile"), firmwares);
			this.add(fileSelector);
			
		} catch (Exception e) {
			this.setResponsePage(ErrorPage.class);
		}
	}
	
	protected void onSubmit() {
		// Submitting with no model chosen shows "not.select" and changes nothing.
		if(group.getDefaultModelObject() == null) {
			error(getString("not.select"));
			return;
		}
		HardwareModelBean hmBean = (HardwareModelBean)group.getDefaultModelObject();
		DeviceProfile2SoftwareBean dp2sBean = null;
		try {
			// A lookup failure is logged only at debug level and treated as "no mapping", so a new
			// mapping is then created.
			dp2sBean = HomeLocator.getDeviceProfile2SoftwareHome().findByProfileNameAndHwid(hmBean.getProfileToAssign(), hmBean.getId());
		} catch (Exception e) {
			page.log.debug(e.getMessage(), e);
		}
		
		if(dp2sBean == null) {
			try {
				// If creation fails the method stops before any software record is touched.
				HomeLocator.getDeviceProfile2SoftwareHome().create(hmBean.getProfileToAssign(), hmBean.getId(), newVersion);
			} catch (Exception e) {
				e.printStackTrace();
				error(getString("set.failed") + ":" + e.getMessage());
				return;
			}
		} else {
			//update only
			dp2sBean.setVersion(newVersion);
			// An existing mapping only gets its version overwritten.
			HomeLocator.updateObject(dp2sBean);
		}
		
		
   		try {
			Collection<SoftwareBean> sBeans = HomeLocator.getSoftwareHome().findByHardware(hmBean.getId());
			// With no record for this model, a new one is built from the model id, version and
			// file name, then saved.
			if(sBeans.size() == 0) {//没有对应的SoftwareBean
				SoftwareBean sBean = new SoftwareBean();
				sBean.create(hmBean.getId(), null, newVersion, selectedFile);
				sBean.setFileName(selectedFile);
				HomeLocator.saveOrUpdateObject(sBean);
			} else {
				//将所有的 old version更改为当前
				SoftwareBean sBean = (SoftwareBean)sBeans.toArray()[0];
				HomeLocator.getSoftwareHome().updateSoftwareBean(selectedFile, newVersion, hmBean.getId(), sBean.getVersion());
			}
			info(getString("set.success"));
		} catch (Exception e) {
			page.log.error(e.getMessage(), e);
			error(getString("set.failed") + ":" + e.getMessage());
		}
	}
}
