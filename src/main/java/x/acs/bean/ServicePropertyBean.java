/*
 * Stores one named string value for a service id; serviceid and name form the key through
 * ServicePropertyPK, so each name appears at most once per service.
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
@IdClass(ServicePropertyPK.class)
@Getter
@Setter
public class ServicePropertyBean implements Serializable {
	@Id
	private Integer serviceid;
	@Id
	private String name;
	private String value;

	public void create(Integer serviceid, String name, String value) {
		this.serviceid = serviceid;
		this.name = name;
		this.value = value;
	}
}
