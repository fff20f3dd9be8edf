/*
 * Declares creation of profile-to-software rows and lookup of one row by its full composite key of
 * profile name and hwid.
 */
package x.acs.bean;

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
public interface DeviceProfile2SoftwareHome {
	/**
	 * Arguments follow DeviceProfile2SoftwareBean.create: profile name, hwid, then version.
	 */
	public DeviceProfile2SoftwareBean create(String profile_name, Integer hwid, String version);
	public DeviceProfile2SoftwareBean findByProfileNameAndHwid(String profileName, Integer hwid);
}
