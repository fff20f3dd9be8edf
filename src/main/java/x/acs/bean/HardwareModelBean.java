/*
 * Describes one hardware model with a generated integer id, its OUI, class, version, manufacturer,
 * display name and a profile name to assign. HostsBean looks its model up by its hwid through this
 * id.
 */
package x.acs.bean;

import java.io.Serializable;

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

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
@Entity
@Getter
@Setter
public class HardwareModelBean implements Serializable {
	/**
	 * Assigned by the persistence provider on save, so it is null on a bean that has not been
	 * persisted.
	 */
	@Id
	@GeneratedValue
	private Integer id;
	private String oui;
	private String hclass;
	private String version;
	private String manufacturer;
	private String displayName;
	private String profileToAssign;

	/**
	 * Leaves the id for the provider and profileToAssign null.
	 */
	public void create(String oui, String hclass, String version, String manufacturer, String displayName) {
		this.oui = oui;
		this.hclass = hclass;
		this.version = version;
		this.manufacturer = manufacturer;
		this.displayName = displayName;
	}
}
