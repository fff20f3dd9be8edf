/*
 * Builds the editing form for one device host. The constructor loads the host and its hardware
 * model by id, shows read-only details as labels, and binds the editable fields directly to the
 * host bean through property models. It also adds the navigation and backup links, an RPC window
 * and an area-selection modal, storing both windows in the shared CpeInfo. On submit the bound
 * bean is checked and written back through HomeLocator. The authtype field holds Integer.MAX_VALUE
 * while on screen and null when stored, so the constructor and onSubmit convert between the two.
 */
package acs.web.resource;

import java.util.ArrayList;

import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.form.DropDownChoice;
import org.apache.wicket.markup.html.form.Form;
import org.apache.wicket.markup.html.form.TextField;
import org.apache.wicket.model.Model;
import org.apache.wicket.model.PropertyModel;

import x.acs.bean.Area;
import x.acs.bean.HardwareModelBean;
import x.acs.bean.HostsBean;
import x.acs.main.HomeLocator;
import x.acs.util.NetUtils;

final class HostEditForm extends Form {
	/**
	 * Owner state shared with the callbacks and links; the constructor stores the modal windows in
	 * it.
	 */
	CpeInfo cpeInfo;
	/**
	 * Loaded bean that every property model edits in place; onSubmit saves this same object.
	 */
	HostsBean host;
	private HardwareModelBean hardwareModel;
	private ArrayList enableChoices=new ArrayList();

	public HostEditForm(CpeInfo cpe, String id, int hostId) {
		super(id);
		this.cpeInfo = cpe;
		try {
			// An exception anywhere in this block, such as a host that is not found, is printed,
			// and the form keeps only the components added before the failure.
			host = HomeLocator.getHostsHome().findByPrimaryKey(hostId);
			hardwareModel=HomeLocator.getHardwareModelHome().findByPrimaryKey(host.getHwid());
			add(new Label("displayName", hardwareModel.getDisplayName()));
			add(new Label("oui", hardwareModel.getOui()));
			add(new Label("manufacurer", hardwareModel.getManufacturer()));
			add(new Label("serialNo", host.getSerialNo()));
			add(new Label("cpeUrl", host.getUrl()));
			add(new Label("softVersion", host.getCurrentSoftware()));
			add(new Label("hardVersion", host.getHardware()));
			
			// The two entries for the connection-request authentication drop-down, labelled by
			// BooleanChoiceRenderer.
			enableChoices.add(Boolean.valueOf(true));
			enableChoices.add(Boolean.valueOf(false));
			
			add(new DropDownChoice("conReqAuth", new PropertyModel(host, "conReqAuth"), enableChoices, new BooleanChoiceRenderer(this)));
			add(new TextField("conReqUser", new PropertyModel(host, "conReqUser")));
			add(new TextField("conReqPass", new PropertyModel(host, "conReqPass")));
			// Integer.MAX_VALUE stands for "no authentication", 1 for Basic, 2 for MD5
			authTypes.clear();
			authTypes.add(Integer.MAX_VALUE);
			authTypes.add(1);
			authTypes.add(2);
			
			// A stored null becomes Integer.MAX_VALUE, so the drop-down shows the not.auth choice
			// instead of an empty selection.
			if(host.getAuthtype()==null){
				host.setAuthtype(Integer.MAX_VALUE);
			}
			add(new DropDownChoice("authType", new PropertyModel(host, "authtype"), authTypes, new AuthTypeChoiceRenderer(this)));
			add(new TextField("username", new PropertyModel(host, "username")));
			add(new TextField("password", new PropertyModel(host, "password")));
			add(new Label("firstContactTime", NetUtils.formatDate(host.getFirstContact().getTime(),"yyyy-MM-dd HH:mm:ss")));
			add(new Label("lastContatTime", NetUtils.formatDate(host.getLastContact().getTime(),"yyyy-MM-dd HH:mm:ss")));
			
			// The area lookup has its own catch, so a missing area only leaves the label blank and
			// the rest of the form is still built.
			try{
				Area area=HomeLocator.getAreaHome().getArea(host.getAreaId());
				add(new Label("area", area.getName()));
			}catch(Exception e){
				add(new Label("area", ""));
			}
			
			ArrayList profileNames=HomeLocator.getDeviceProfileHome().findAllProfileName();
			add(new DropDownChoice("profileName",new PropertyModel(host, "profileName"), profileNames));
			
			add(new BrowserLink(this, "browser"));
			add(new AreaSelectButton(this, "changeAreaButton", new Model()));
			
			add(new BackupBrowseLink(this, "backup"));
			add(new BackupLogLink(this, "logBackups"));
			add(new BackupCfgLink(this, "cfgBackups"));
			
	        // The RPC window is stored in the shared cpeInfo as well as added to this form.
	        cpeInfo.rpcWindow = new RpcMethodsModalWindow("methodsModal",host);
	        add(cpeInfo.rpcWindow);
	        add(new RpcWindowLink(this, "methods"));
	        
	        // The modal and its panel are linked in both directions before the modal is added. The
	        // panel gets its parent window, and the modal gets the panel as content, plus a
	        // close-button callback and ReloadOnCloseCallback, which reloads the page after the
	        // modal closes.
	        cpeInfo.areaSelectModal = new AreaSelectWindow("areaSelectModal");
	        cpeInfo.areaSelectPanel = new AreaSelectPanel(cpeInfo.areaSelectModal.getContentId());
	        cpeInfo.areaSelectPanel.parentWindow=cpeInfo.areaSelectModal;
	        cpeInfo.areaSelectModal.setContent(cpeInfo.areaSelectPanel);
	        cpeInfo.areaSelectModal.setCloseButtonCallback(new AlwaysCloseCallback(this));
	        cpeInfo.areaSelectModal.setWindowClosedCallback(new ReloadOnCloseCallback(this));
	        add(cpeInfo.areaSelectModal);
			
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * Options for the authType drop-down. Field initializers run before the constructor body, so
	 * the list already exists when the constructor fills it.
	 */
	private ArrayList authTypes = new ArrayList();

	protected final void onSubmit() {
		boolean saveData = true;
		// Integer.MAX_VALUE means no authentication. It is stored as null, and no credentials are
		// required.
		if(host.getAuthtype()==Integer.MAX_VALUE){
			host.setAuthtype(null);
		}else{
			// For Basic or MD5, both checks run so every missing credential is reported at once,
			// and either one blocks saving.
			if(host.getUsername()==null){
				saveData = false;
				error(this.getString("username.need"));
			}
			if(host.getPassword()==null){
				saveData = false;
				error(this.getString("password.need"));				
			}
		}
		if (saveData) {
			HomeLocator.updateObject(host);
			// Restores the on-screen value after saving, so the re-rendered drop-down still shows
			// the no-authentication choice.
			if(host.getAuthtype()==null){
				host.setAuthtype(Integer.MAX_VALUE);
			}
			info(this.getString("modify.success"));
		}
	}
}
