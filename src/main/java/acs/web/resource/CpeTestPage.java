/*
 * Builds a test page for one CPE, which it looks up from the "hostId" request parameter. The page
 * lets an operator pick which local ACS address the CPE should use and run RPCs on it. It can also
 * pull log and configuration uploads, restore a stored configuration, and push a firmware file.
 * The address in localIp and the port from getHttpPort are used to build every URL handed to the
 * CPE, so both must be set before any action runs. The inner forms and the separate link classes
 * read the shared fields host, localIp, checkTimeout, logContent and cfgContent straight from this
 * page.
 */
package acs.web.resource;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.extensions.ajax.markup.html.form.upload.UploadProgressBar;
import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.basic.MultiLineLabel;
import org.apache.wicket.markup.html.form.DropDownChoice;
import org.apache.wicket.markup.html.form.Form;
import org.apache.wicket.markup.html.form.upload.FileUpload;
import org.apache.wicket.markup.html.form.upload.FileUploadField;
import org.apache.wicket.model.Model;
import org.apache.wicket.model.PropertyModel;
import org.apache.wicket.util.lang.Bytes;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.bean.CPEBean;
import x.acs.bean.ConfigurationBean;
import x.acs.bean.HostsBean;
import x.acs.bean.PropertyPK;
import x.acs.main.HomeLocator;
import x.acs.message.DownloadRequest;
import x.acs.message.DownloadResponse;
import x.acs.message.Fault;
import x.acs.message.Response;
import x.acs.servlet.Constants;
import x.acs.util.NetUtils;
import acs.web.AcsApplication;
import acs.web.BasePage;
import x.acs.web.error.ErrorPage;

//调试界面
@SuppressWarnings("serial")
@Keep @KeepClassMemberNames @KeepPublicProtectedClassMemberNames @KeepPublicGettersSetters @KeepPublicClassMembers
@KeepPublicClassMemberNames
public class CpeTestPage extends BasePage {
	Log log = LogFactory.getLog(CpeTestPage.class);
	String hostId;
	HostsBean host = null;
	/**
	 * Used as-is unless the database property or the site-local address list below replaces it.
	 */
	String localIp = NetUtils.getLocalHostAddress();
	
	MultiLineLabel logContent;
	MultiLineLabel cfgContent;
	
	/**
	 * In seconds; the firmware poll and UploadLogLink use it to decide how long to wait for the
	 * CPE.
	 */
	long checkTimeout = 60L; //60秒
	
	public CpeTestPage() {
		hostId = this.getRequest().getRequestParameters().getParameterValue("hostId").toString();
		if (hostId == null) setResponsePage(ErrorPage.class);
		try {
			// Any lookup failure, including a non-numeric id, leaves host null, which sends the
			// user to the error page below.
			host = HomeLocator.getHostsHome().findByPrimaryKey(Integer.parseInt(hostId));
		} catch (Exception e) {}
		
		if (host == null) {
			setResponsePage(ErrorPage.class);
			return;
		}
		
		String info = host.getHardwareModelBean().getManufacturer() + " CPE " + " SN:" + host.getSerialNo()
			+",  URL:"+ host.getUrl();
		add(new Label("cpeInfo", info));
		
		//缺省地址为数据库中设置好的
		try {
			// Reads the stored address property; if the lookup fails, localIp keeps the value from
			// NetUtils.
			PropertyPK propertyPK = new PropertyPK(0, 1, "sys.main.to.cpe.ip");
			localIp = HomeLocator.getPropertyHome().findByPrimaryKey(propertyPK).getValue();
		} catch (Exception e) {}
		//如果不在系统列表中,则用系统列表中的第一个
		ArrayList<String> addresses = (ArrayList<String>) NetUtils.getSiteLocalAddresses();
		if (!addresses.contains(localIp) && addresses.size() > 0) localIp = addresses.get(0);
		
		// The PropertyModel binds the selection to the localIp field, so a change updates the
		// address used in later requests.
		final DropDownChoice choice = new DropDownChoice("localIp", new PropertyModel(this, "localIp"),
				addresses, new IdentityChoiceRenderer(this));
		add(choice);
		choice.add(new SaveAcsIpBehavior(this, "onchange"));
		
		add(new SaveAcsIpLink(this, "setIpButton"));
		add(new ShowAcsIpLink(this, "currentIp"));
		add(new ShowRpcMethodsLink(this, "GetRPCMethods"));
		add(new RebootLink(this, "Reboot"));
		add(new FactoryResetLink(this, "FactoryReset"));
		add(new MsgTraceLink(this, "msgTrace"));
		add(new ParamSetBrowserLink(this, "browser"));
		
		add(new UploadLogLink(this, "uploadLog"));
		logContent = new MultiLineLabel("logContent", new Model());
		logContent.setOutputMarkupId(true);
		add(logContent);
		
		add(new UploadConfigLink(this, "uploadCfg"));
		cfgContent = new MultiLineLabel("cfgContent", new Model());
		cfgContent.setOutputMarkupId(true);
		add(cfgContent);
		
		add(new RecoveryCfgForm("recoveryCfgForm"));
		
		add(new FirmwareDownloadForm("fwUpgradeForm"));
	}
	
	public String getHttpPort() {
		// Defaults to "80" when the jetty.port system property is not set; the CPE download and
		// upload URLs include this port.
		return System.getProperty("jetty.port", "80");
	}

	//配置恢复的选择
	@Keep @KeepClassMemberNames @KeepPublicProtectedClassMemberNames @KeepPublicGettersSetters @KeepPublicClassMembers
	@KeepPublicClassMemberNames
	class RecoveryCfgForm extends Form {
		CpeTestPage page = CpeTestPage.this;
		ConfigurationBean config;
		MultiLineLabel content;
		DropDownChoice choice;
		public RecoveryCfgForm(String id) {
			super(id);
			// Loads the stored configurations of this host, which become the choices of the
			// drop-down.
			List list = HomeLocator.getConfigurationHome().findByHostId(Integer.parseInt(hostId));
			choice = new DropDownChoice("cfgList", new PropertyModel(this, "config"),
					list, new ConfigDateRenderer(this));
			choice.add(new RecoveryCfgUpdateBehavior(this, "onchange"));
			choice.setOutputMarkupId(true);
			add(choice);
			
			content = new MultiLineLabel("rcfgContent", new Model());
			content.setOutputMarkupId(true);
			add(content);
			// Selects the first stored configuration on first display so its text shows at once;
			// with an empty list the content stays blank.
			if (config == null && list.size() > 0) {
				config = (ConfigurationBean)list.get(0);
				updateContent();
			}

			add(new RefreshConfigListLink(this, "refreshCfg"));

			add(new ConfigDownloadLink(this, "recoveryCfg"));
		}

		/**
		 * Refreshes the content label from the selected configuration and shows an empty string
		 * when none is selected.
		 */
		final void updateContent() {
			if (config == null) {
				content.setDefaultModelObject("");
				return;
			}
			// The stored bytes are decoded with the platform default charset.
			content.setDefaultModelObject(new String(config.getConfig()));
		}
	}

	//固件升级form
	@Keep @KeepClassMemberNames @KeepPublicProtectedClassMemberNames @KeepPublicGettersSetters @KeepPublicClassMembers
	@KeepPublicClassMemberNames
	class FirmwareDownloadForm extends Form {
		FileUploadField fileUploadField;
		MultiLineLabel result;
		public FirmwareDownloadForm(String id) {
			super(id);
			setMultiPart(true);
			add(fileUploadField = new FileUploadField("fileInput"));
			// 100 * 1024 KB equals 100 MB.
			setMaxSize(Bytes.kilobytes(100 * 1024)); //最大100Mb
			add(new UploadProgressBar("progress", this, fileUploadField));

			result = new MultiLineLabel("resultField", new Model());
			result.setOutputMarkupId(true);
			add(result);

			add(new FirmwareUpgradeButton(this, "upgradeButton"));
		}
		
		/**
		 * Handles each uploaded file in turn. It stores the file in the firmware folder and asks
		 * the CPE to download it. Then it polls the host record to see whether the download
		 * happened, and writes the outcome to the result label.
		 */
		protected void upgrade(AjaxRequestTarget target) {
			List<FileUpload> fileUploads = fileUploadField.getFileUploads();
			if (fileUploads == null) return;
			for (FileUpload fileUpload: fileUploads) {
				// The client's file name is resolved inside the firmware folder.
				File dir = new File(((AcsApplication)getApplication()).getFirmwareFolder(), fileUpload.getClientFileName());
				try {
					File base = new File(((AcsApplication)getApplication()).getFirmwareFolder(), ".").getCanonicalFile();
					// The canonical parent must be the firmware folder itself, so a name such as
					// "../x.bin" is refused and reported by the outer catch.
					if (!base.equals(dir.getCanonicalFile().getParentFile())) {
						throw new IOException("文件名无效: " + fileUpload.getClientFileName());
					}
					boolean delSucc = true;
					// An existing file of the same name is deleted first. If the delete fails, the
					// method reports it and returns, which skips any remaining uploads.
					if (dir.exists()) {
						delSucc = dir.delete(); //必须先删除
					}
					if (delSucc) {
						dir.createNewFile();
						fileUpload.writeTo(dir);
					} else {
						result.setDefaultModelObject("文件已存在，且不能删除，请解除占用后手动删除再测试。\n 路径："+dir.getAbsolutePath());
						target.add(result); 
						return;
					}
				
					//CPE向http://ip:port/firmware/hostId/filename下载文件
					String downloadPath = "http://"+localIp+":"+getHttpPort()+"/firmware/"
						+ host.getId() + "/" + dir.getName() ;
					//go check, 用Download操作去升级
					DownloadRequest request = new DownloadRequest(Constants.DOWNLOAD_FILE_TYPE, 
							downloadPath, Constants.DOWNLOAD_FILE_TYPE);
					// Passes the stored file's byte length to the CPE with the download request.
					request.size = dir.length();
					try {
						//同步返回
						Response response = CPEBean.getInstance().Call(host, request, Constants.CALL_TIMEOUT);
						if (response == null) {
							result.setDefaultModelObject("操作返回异常，返回消息为NULL");
						} else if (response instanceof DownloadResponse) {
							boolean ok = false;
							long startTimeMS = System.currentTimeMillis();
							// Blocks this request while polling: every 2 seconds it reloads the
							// host. It stops once the stored firmware download time is less than
							// checkTimeout seconds old, or once checkTimeout seconds have passed
							// since polling began. With 60 seconds that means about 30 checks.
							while(!ok) {
								HostsBean bean = HomeLocator.getHostsHome().findByPrimaryKey(host.getId());
								if (bean.getFwDownloadTime() != null && 
										System.currentTimeMillis() - bean.getFwDownloadTime().getTime() <
										checkTimeout * 1000L) {
									result.setDefaultModelObject("CPE已下载升级文件，请到CPE上查看是否已升级。\n 下载状态："+
											bean.getFwDownloadStatus()
											);
									ok = true;
								} else {
									long now = System.currentTimeMillis();
									if (now - startTimeMS > checkTimeout * 1000L) {
										result.setDefaultModelObject("操作返回正常，等了"+checkTimeout+
												"秒，还没有检测到CPE下载升级文件，估计出错了。");
										ok = true;
									} else { //等待2秒
										Thread.sleep(2000L);
									}
								}
							}
						} else if (response instanceof Fault) {
							Fault fault = (Fault)response;
							result.setDefaultModelObject("操作返回Fault, "+fault.toString());
						} else {
							result.setDefaultModelObject("操作返回异常，不是DownloadResponse，消息"+response.getMessage());
						}
					} catch (Exception e) {
						// Reached after the file was stored, so the message reports a successful
						// upload and a failed CPE call.
						result.setDefaultModelObject("文件已上传至ACS成功。操作返回失败, 错误提示："+e.getMessage());
					}
					// The result label is refreshed after every outcome of the CPE call.
					target.add(result);
				} catch (Exception e) {
					result.setDefaultModelObject("文件上传失败 "+e.getMessage());
					target.add(result); 
				}
			}
		}
	}
}
