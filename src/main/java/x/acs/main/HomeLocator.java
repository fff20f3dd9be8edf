/*
 * Gives the rest of the program static access to data-access beans. Each getter fetches a bean by
 * its fixed name through AppUtils.getBean on every call and casts it to the matching Home
 * interface. This works only after ContextInit has passed the Spring context to AppUtils. The
 * object helpers send update, saveOrUpdate and delete through the shared "baseDAO" bean. Two
 * helpers are unrelated to bean lookup: one loads an image file and one stores a record of an
 * incoming request.
 */
package x.acs.main;

import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.sql.Timestamp;

import javax.servlet.http.HttpServletRequest;

import x.acs.bean.AreaHome;
import x.acs.bean.BackupHome;
import x.acs.bean.ConfigurationHome;
import x.acs.bean.DataModelHome;
import x.acs.bean.DeviceProfile2SoftwareHome;
import x.acs.bean.DeviceProfileHome;
import x.acs.bean.HardwareModelHome;
import x.acs.bean.Host2ServiceHome;
import x.acs.bean.HostPropertyHome;
import x.acs.bean.HostsHome;
import x.acs.bean.MsgRecord;
import x.acs.bean.MsgRecordHome;
import x.acs.bean.ProfilePropertyHome;
import x.acs.bean.PropertyHome;
import x.acs.bean.ServiceHome;
import x.acs.bean.ServicePropertyHome;
import x.acs.bean.SoftwareDetailHome;
import x.acs.bean.SoftwareHome;
import x.acs.bean.TemplateHome;
import x.acs.bean.UpgradeTaskHome;
import x.acs.bean.UserGroupHome;
import x.acs.bean.UserHome;
import x.acs.dao.BaseDAO;
import x.acs.util.AppUtils;

public class HomeLocator {
	/**
	 * Looks under an images folder relative to the working directory. Toolkit.getImage loads
	 * lazily, so a missing file usually does not reach the catch here, and the caller still gets
	 * an Image rather than null.
	 */
	public static Image loadImage(String name) {
		try {
			String path = "images" + File.separator + name;
			return Toolkit.getDefaultToolkit().getImage(path);
		} catch (Exception e) {
			return null;
		}
	}
	
	/**
	 * Uses the remote address, or the remote host name when the address is null. The content is
	 * stored as bytes in the platform default charset. The time is taken twice, once for the
	 * Timestamp and once for mTime, so the two values can differ by a millisecond.
	 */
	public static void saveMsgRecord(HttpServletRequest request , String content, String type){
		String ip = request.getRemoteAddr();
		if(ip==null)ip = request.getRemoteHost();
		MsgRecord item = new MsgRecord();
		item.setCpeIp(ip);
		item.setMsg( content.getBytes() );
		item.setType(type);
		item.setTime(new Timestamp(System.currentTimeMillis()));
		item.setmTime(System.currentTimeMillis());
		getMsgRecordHome().saveRecord(item);
	}

	/**
	 * Like every getter here, this throws ClassCastException if the bean registered under the name
	 * has a different type.
	 */
	public static ConfigurationHome getConfigurationHome(){
		return (ConfigurationHome)AppUtils.getBean("ConfigurationDAO");
	}
	
	public static SoftwareHome getSoftwareHome(){
		return (SoftwareHome)AppUtils.getBean("SoftwareDAO");
	}

	public static SoftwareDetailHome getSoftwareDetailHome(){
		return (SoftwareDetailHome)AppUtils.getBean("SoftwareDetailDAO");
	}

	public static HostsHome getHostsHome(){
		return (HostsHome)AppUtils.getBean("HostsDAO");
	}

	public static HardwareModelHome getHardwareModelHome(){
		return (HardwareModelHome)AppUtils.getBean("HardwareModelDAO");
	}
	
	public static DeviceProfileHome getDeviceProfileHome(){
		return (DeviceProfileHome)AppUtils.getBean("DeviceProfileDAO");
	}

	public static PropertyHome getPropertyHome(){
		return (PropertyHome)AppUtils.getBean("PropertyDAO");
	}
	
	public static DataModelHome getDataModelHome(){
		return (DataModelHome)AppUtils.getBean("DataModelDAO");
	}
	
	public static BackupHome getBackupHome(){
		return (BackupHome)AppUtils.getBean("BackupDAO");
	}

	public static DeviceProfile2SoftwareHome getDeviceProfile2SoftwareHome(){
		return (DeviceProfile2SoftwareHome)AppUtils.getBean("DeviceProfile2SoftwareDAO");
	}

	public static ProfilePropertyHome getProfilePropertyHome(){
		return (ProfilePropertyHome)AppUtils.getBean("ProfilePropertyDAO");
	}

	public static ServicePropertyHome getServicePropertyHome(){
		return (ServicePropertyHome)AppUtils.getBean("ServicePropertyDAO");
	}

	public static HostPropertyHome getHostPropertyHome(){
		return (HostPropertyHome)AppUtils.getBean("HostPropertyDAO");
	}
	
	public static Host2ServiceHome getHost2ServiceHome(){
		return (Host2ServiceHome)AppUtils.getBean("Host2ServiceDAO");
	}
	
	public static ServiceHome getServiceHome(){
		return (ServiceHome)AppUtils.getBean("ServiceDAO");
	}

	public static UserGroupHome getUserGroupHome() {
		return (UserGroupHome)AppUtils.getBean("UserGroupDAO");
	}
	
	public static UserHome getUserHome() {
		return (UserHome)AppUtils.getBean("UserDAO");
	}

	/**
	 * A null bean is ignored. Otherwise the update goes through the generic "baseDAO" bean,
	 * whatever the bean's type; saveOrUpdateObject and deleteObject follow the same pattern.
	 */
	public static void updateObject(Object bean){
		if(bean!=null){
			BaseDAO dao = (BaseDAO)AppUtils.getBean("baseDAO");
			dao.update(bean);
		}
	}

	public static void saveOrUpdateObject(Object bean){
		if(bean!=null){
			BaseDAO dao = (BaseDAO)AppUtils.getBean("baseDAO");
			dao.saveOrUpdate(bean);
		}
	}
	
	public static void deleteObject(Object bean){
		if(bean!=null){
			BaseDAO dao = (BaseDAO)AppUtils.getBean("baseDAO");
			dao.delete(bean);
		}
	}

	public static BaseDAO getBaseDAO(){
		return (BaseDAO)AppUtils.getBean("baseDAO");
	}
	
	public static AreaHome getAreaHome(){
		return (AreaHome)AppUtils.getBean("AreaDAO");
	}
	
	public static TemplateHome getTemplateHome(){
		return (TemplateHome)AppUtils.getBean("TemplateDAO");
	}
	
	public static MsgRecordHome getMsgRecordHome(){
		return (MsgRecordHome)AppUtils.getBean("MsgRecordDAO");
	}
	
	public static UpgradeTaskHome getUpgradeTaskHome(){
		return (UpgradeTaskHome)AppUtils.getBean("UpgradeTaskDAO");
	}

}
