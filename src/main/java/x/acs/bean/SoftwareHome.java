/*
 * Data-access contract for SoftwareBean rows: every version stored for a hwid, one version by its
 * full key, and an update of a row's file name and version.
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
public interface SoftwareHome {
	public Collection findByHardware(Integer hwid);
	public SoftwareBean findByHardwareAndVersion(Integer hwid, String version);
	/**
	 * The signature carries both a new version and origVersion, because version is part of the
	 * row's key.
	 */
	public void updateSoftwareBean(String fileName, String version, Integer hwid, String origVersion);
}
