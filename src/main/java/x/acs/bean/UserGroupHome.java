/*
 * Data-access contract for user groups: lookup by id or by name, the full list, save, and delete
 * by id.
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
public interface UserGroupHome {
	public UserGroupBean findUserGroupById(Long id);
	public UserGroupBean findUserGroupByName(String name);
	public List findAll();
	public void delUserGroup(Long id);
	public void saveUserGroup(UserGroupBean bean);
}
