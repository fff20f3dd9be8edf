/*
 * Data-access contract for user accounts: lookup by id, by name, or by a name and password pair,
 * the full list, and save, update and delete.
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
public interface UserHome {
	public UserBean findUserById(Long id);
	/**
	 * Takes both the name and the password, so one call finds the account that matches the pair.
	 */
	public UserBean findUserByNameAndPass(String userName, String password);
	public UserBean findUserByName(String userName);
	public List findAll();
	public void saveUser(UserBean bean);
	public void updateUser(UserBean bean);
	public void delUser(Long id);
}
