/*
 * Edits a DeviceProfileBean through property models, so submitted values are written straight into
 * the bean passed in. Four required text fields and six Boolean drop-downs cover the profile
 * settings. A base profile drop-down lists existing profile names after the page's plzSelect()
 * entry. On submit the bean is saved or updated through HomeLocator and the browser moves to
 * CpeProfilePage.
 */
package acs.web.system;

import java.util.ArrayList;
import java.util.List;

import org.apache.wicket.markup.html.form.DropDownChoice;
import org.apache.wicket.markup.html.form.Form;
import org.apache.wicket.markup.html.form.TextField;
import org.apache.wicket.model.PropertyModel;
import org.apache.wicket.model.ResourceModel;

import x.acs.bean.DeviceProfileBean;
import x.acs.main.HomeLocator;

/**
 * Form，用于添加CPE Profile
 * 
 */
final class CpeProfileForm extends Form {

	/**
	 * Shared by all six Boolean drop-downs; their renderers show true and false as the parent
	 * page's yes and no texts.
	 */
	private ArrayList choices = new ArrayList();
	
	private DeviceProfileBean profile;
	
	/**
	 * Package-visible so the choice renderers can reach the page's yes(), no() and plzSelect()
	 * texts.
	 */
	AddCpeProfilePage parentPage;
	
	public CpeProfileForm(AddCpeProfilePage page, String id, DeviceProfileBean bean) {
		super(id);
		this.parentPage = page;
		this.profile = bean;
		
		choices.clear();
		choices.add(new Boolean(true));
		choices.add(new Boolean(false));
		
		TextField textField = new TextField("name", new PropertyModel(profile, "name"));
		textField.setRequired(true);
		textField.setLabel(new ResourceModel("name"));
		add(textField);
		
		textField = new TextField("informInterval", new PropertyModel(profile, "informInterval"));
		textField.setRequired(true);
		textField.setLabel(new ResourceModel("inform_period"));
		add(textField);
		
		textField = new TextField("daysKeepStats", new PropertyModel(profile, "daysKeepStats"));
		textField.setRequired(true);
		textField.setLabel(new ResourceModel("data_keeps"));
		add(textField);
		
		DropDownChoice saveStats = new DropDownChoice("saveStats", new PropertyModel(profile, "saveStats"), 
				choices,
				new SaveStatsChoiceRenderer(this));
		add(saveStats);
		
		DropDownChoice saveLog = new DropDownChoice("saveLog", new PropertyModel(profile, "saveLog"), 
				choices,
				new SaveLogChoiceRenderer(this));
		add(saveLog);
		
		DropDownChoice saveCfg = new DropDownChoice("saveCfg", new PropertyModel(profile, "saveCfg"), 
				choices,
				new SaveCfgChoiceRenderer(this));
		add(saveCfg);
		
		DropDownChoice saveParamValues = new DropDownChoice("saveParamValues", new PropertyModel(profile, "saveParamValues"), 
				choices,
				new SaveParamValuesChoiceRenderer(this));
		add(saveParamValues);
		
		textField = new TextField("saveParamValuesInterval", new PropertyModel(profile, "saveParamValuesInterval"));
		textField.setRequired(true);
		textField.setLabel(new ResourceModel("sync_params"));
		add(textField);
		
		DropDownChoice saveParamValuesOnChange = new DropDownChoice("saveParamValuesOnChange", new PropertyModel(profile, "saveParamValuesOnChange"), 
				choices,
				new SaveParamValuesOnChangeChoiceRenderer(this));
		add(saveParamValuesOnChange);
		
		DropDownChoice saveParamValuesOnBoot = new DropDownChoice("saveParamValuesOnBoot", new PropertyModel(profile, "saveParamValuesOnBoot"), 
				choices,
				new SaveParamValuesOnBootChoiceRenderer(this));
		add(saveParamValuesOnBoot);
		
		// Base profile options: the plzSelect() entry comes first, then every profile name from
		// the store. If the lookup throws, only that first entry remains.
		ArrayList choice = new ArrayList();
		
		choice.add(this.parentPage.plzSelect());
		
		try {
			List profiles = HomeLocator.getDeviceProfileHome().findAllProfileName();
			choice.addAll(profiles);
		}catch(Exception ex) {
			
		}
		
		// A null base profile is replaced by the plzSelect() entry, so the drop-down shows that
		// entry selected.
		if(this.profile.getBaseProfile() == null) {
			this.profile.setBaseProfile(this.parentPage.plzSelect());
		}
		
		DropDownChoice baseProfile = new DropDownChoice("baseProfile", new PropertyModel(profile, "baseProfile"), 
				choice,
				new BaseProfileChoiceRenderer(this));
		add(baseProfile);
		
	}
	
	protected final void onSubmit() {
		// This maps the plzSelect() entry back to null, so a profile saved with that entry chosen
		// has no base profile. The constructor guarantees a non-null value before the first
		// render.
		if(this.profile.getBaseProfile().equals(parentPage.plzSelect())) {
			this.profile.setBaseProfile(null);
		}

		
		HomeLocator.saveOrUpdateObject(profile);
		
		this.setResponsePage(CpeProfilePage.class);
	}
	
}
