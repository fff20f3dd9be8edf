/*
 * Persists one managed device: its hardware model id, serial number and URL, plus address,
 * customer, area and profile, configuration names, connection request credentials, login, software
 * and hardware strings, and contact and download times. The id is generated on save, and
 * getHardwareModelBean turns hwid into its HardwareModelBean.
 */
package x.acs.bean;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import lombok.Getter;
import lombok.Setter;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.main.HomeLocator;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
@Entity
@Getter
@Setter
public class HostsBean implements Serializable {
	@Id
	@GeneratedValue
	private Integer id;
	/**
	 * Id of a HardwareModelBean row, the link getHardwareModelBean follows.
	 */
	private Integer hwid;
	private String serialNo;
	private String url;
	private String ipAddress;
	private String customerId;
	private Long areaId;
	private String profileName;
	private String configName;
	private String cfgName;
	private Boolean cfgforce;
	private Boolean conReqAuth;
	private String conReqUser;
	private String conReqPass;
	private Integer authtype;
	private String username;
	private String password;
	private String currentSoftware;
	private String hardware;
	private Timestamp firstContact;
	private Timestamp lastContact;
	private Timestamp cfgDownloadTime;
	private String cfgDownloadStatus;
	private Timestamp fwDownloadTime;
	private String fwDownloadStatus;

	/**
	 * Sets only these three fields; the rest, all boxed or references, stay null.
	 */
	public void create(Integer hwid, String serialNo, String url) {
		this.hwid = hwid;
		this.serialNo = serialNo;
		this.url = url;
	}

	public HardwareModelBean getHardwareModelBean() {
		return HomeLocator.getHardwareModelHome().findByPrimaryKey(hwid);
	}
}
