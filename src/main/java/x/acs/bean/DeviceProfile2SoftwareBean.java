/*
 * Maps a device profile and a hardware model id to a software version, one row per profile and
 * hwid pair; the two @Id fields form the key that DeviceProfile2SoftwarePK mirrors.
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
@IdClass(DeviceProfile2SoftwarePK.class)
@Getter
@Setter
public class DeviceProfile2SoftwareBean implements Serializable {
	@Id
	private String profileName;
	@Id
	private Integer hwid;
	private String version;

	public void create(String profileName, Integer hwid, String version) {
		this.profileName = profileName;
		this.hwid = hwid;
		this.version = version;
	}
}
