/*
 * Declares lookup of one profile property by its composite key, creation from profile, name and
 * value, listing a profile's properties, and deletion by profile name.
 */
package x.acs.bean;

import java.util.Collection;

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
public interface ProfilePropertyHome {
	/**
	 * Build the key with new ProfilePropertyPK(profileName, name); the Lombok constructor takes
	 * fields in that order.
	 */
	public ProfilePropertyBean findByPrimaryKey(ProfilePropertyPK pk);
	public ProfilePropertyBean create(String profileName, String name, String value);
	public Collection findByProfile(String profileName_);
	public void deleteByProfileName(String name);
}
