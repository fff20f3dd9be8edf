/*
 * Manages user groups through BaseDAO: fetch by id, find the first group with a given name, list
 * all groups, save, and delete by id.
 */
package x.acs.dao;

import java.util.List;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.bean.UserGroupBean;
import x.acs.bean.UserGroupHome;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class UserGroupDAO extends BaseDAO implements UserGroupHome
{
	public UserGroupBean findUserGroupById(Long id)
	{
		return (UserGroupBean) super.get(UserGroupBean.class, id);
	}

	public UserGroupBean findUserGroupByName(String name)
	{
		// Returns the first group whose name equals the argument, or null when the result is
		// empty.
		List list = super.find("from UserGroupBean u where u.name=?",
				toArray(name));
		if (list != null && list.size() > 0)
		{
			return (UserGroupBean) list.get(0);
		}
		else
		{
			return null;
		}
	}

	public List findAll()
	{
		return super.findAll(UserGroupBean.class);
	}

	public void delUserGroup(Long id)
	{
		// Deletes by class and id through BaseDAO, without loading the group here first.
		super.delete(UserGroupBean.class, id);
	}

	public void saveUserGroup(UserGroupBean bean)
	{
		super.save(bean);
	}
}
