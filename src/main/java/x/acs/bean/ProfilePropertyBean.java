/*
 * Stores one named value inside a device profile; profile name plus property name form the key,
 * matching ProfilePropertyPK, so a profile holds at most one value per name.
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
@IdClass(ProfilePropertyPK.class)
@Getter
@Setter
public class ProfilePropertyBean implements Serializable {
	/**
	 * Holds the profile's name as a plain string, not as a link to DeviceProfileBean.
	 */
	@Id
	private String profileName;
	@Id
	private String name;
	private String value;

	public void create(String profileName, String name, String value) {
		this.profileName = profileName;
		this.name = name;
		this.value = value;
	}
}
