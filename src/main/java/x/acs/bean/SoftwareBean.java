/*
 * JPA entity for one software version tied to a hwid, with its file name and the URL it is fetched
 * from. The pair of hwid and version is the primary key, declared through SoftwarePK.
 */
package x.acs.bean;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;

import lombok.Getter;
import lombok.Setter;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
@Entity
@IdClass(SoftwarePK.class)
@Getter
@Setter
public class SoftwareBean implements Serializable {
	@Id
	private Integer hwid;
	@Id
	private String version;
	private String fileName;
	private String url;

	/**
	 * Fills all four fields at once; the parameter order puts fileName before version, which is
	 * not the field order.
	 */
	public void create(Integer hwid, String fileName, String version, String url) {
		this.hwid = hwid;
		this.fileName = fileName;
		this.version = version;
		this.url = url;
	}
}
