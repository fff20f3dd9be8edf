/*
 * Declares reads on DeviceProfileBean: one profile by name, all profiles, all profile names, and
 * isExtended, which takes a profile name and returns a List.
 */
package x.acs.bean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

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
public interface DeviceProfileHome {
	public DeviceProfileBean findByPrimaryKey(String pk);
	public Collection findAll();
	public ArrayList findAllProfileName();
	public List isExtended(String name_);
}
