/*
 * JPA entity storing one configuration backup of a host as a large binary cfg with a version
 * number, keyed by host id and time through BackupPK; Lombok generates the accessors.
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
@IdClass(BackupPK.class)
@Getter
@Setter
public class BackupBean implements Serializable {
	@Id
	private Integer hostId;
	@Id
	private Timestamp time;
	private Integer version;
	@Lob
	private byte[] cfg;

	/**
	 * The parameters take version before time, which differs from the field order. The cfg array
	 * reference is stored as given.
	 */
	public void create(Integer hostId, Integer version, Timestamp time, byte[] cfg) {
		this.hostId = hostId;
		this.version = version;
		this.time = time;
		this.cfg = cfg;
	}
}
