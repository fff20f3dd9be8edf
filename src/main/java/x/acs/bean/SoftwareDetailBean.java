/*
 * JPA entity keyed by hwid and version through SoftwareDetailPK. It stores two large binary
 * columns, a method list and a checksum, and hands the method list back as Properties by way of
 * NetUtils.
 */
package x.acs.bean;

import java.io.Serializable;
import java.util.Properties;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Lob;

import lombok.Getter;
import lombok.Setter;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.util.NetUtils;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
@Entity
@IdClass(SoftwareDetailPK.class)
@Getter
@Setter
public class SoftwareDetailBean implements Serializable {
	@Id
	private Integer hwid;
	@Id
	private String version;
	/** The RPC methods the software supports, stored as properties text. */
	@Lob
	private byte[] methods;
	@Lob
	private byte[] checksum;

	public void create(Integer hwid, String version, byte[] methods, byte[] checksum) {
		this.hwid = hwid;
		this.version = version;
		this.methods = methods;
		this.checksum = checksum;
	}

	/**
	 * Builds the Properties from the raw bytes on every call; the parsing itself is done by
	 * NetUtils.toProperties.
	 */
	public Properties getMethodsProp() {
		return NetUtils.toProperties(methods);
	}
}
