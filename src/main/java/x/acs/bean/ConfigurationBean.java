/*
 * JPA entity holding a named configuration blob for a host, with a creation timestamp, keyed by
 * host id plus name through ConfigurationPK; Lombok generates the accessors.
 */
package x.acs.bean;

import java.io.Serializable;
import java.sql.Timestamp;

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

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
@Entity
@IdClass(ConfigurationPK.class)
@Getter
@Setter
public class ConfigurationBean implements Serializable {
	@Id
	private Integer hostId;
	@Id
	private String name;
	private Timestamp createTime;
	@Lob
	private byte[] config;

	/**
	 * Sets only the key fields; createTime and config stay null until their setters are called.
	 */
	public void create(Integer hostId, String name) {
		this.hostId = hostId;
		this.name = name;
	}
}
