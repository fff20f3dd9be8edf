/*
 * Data-access contract for SoftwareDetailBean: lookup by composite key, creation from raw method
 * and checksum bytes, and an existence check on a hwid and version pair.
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
public interface SoftwareDetailHome {
	public SoftwareDetailBean findByPrimaryKey(SoftwareDetailPK primaryKey);
	public SoftwareDetailBean create(Integer hwid, String version, byte[] content, byte[] checksum);
	/**
	 * The pair is the primary key, so callers can check with this before calling create.
	 */
	public boolean exists(Integer hwid, String version);
}
