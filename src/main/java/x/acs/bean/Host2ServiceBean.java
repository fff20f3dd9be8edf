/*
 * Links a host, a service and a property by their integer ids; all three fields form the key, so
 * the row carries no other data and each triple can appear once.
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
@IdClass(Host2ServicePK.class)
@Getter
@Setter
public class Host2ServiceBean implements Serializable {
	@Id
	private Integer hostid;
	@Id
	private Integer serviceid;
	@Id
	private Integer propertyid;

	public void create(Integer hostid, Integer serviceid, Integer propertyid) {
		this.hostid = hostid;
		this.serviceid = serviceid;
		this.propertyid = propertyid;
	}
}
