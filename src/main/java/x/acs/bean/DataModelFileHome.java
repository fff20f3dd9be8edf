/*
 * Declares the persistence operations for DataModelFileBean: listing a user's files by user id,
 * saving a new one and deleting one by its generated id.
 */
package x.acs.bean;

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
public interface DataModelFileHome {
	/**
	 * Raw List, so elements need a cast at the call site.
	 */
	public List findByUserId(Long userId);
	public void create(DataModelFileBean file);
	public void deleteById(Long file_id);
}
