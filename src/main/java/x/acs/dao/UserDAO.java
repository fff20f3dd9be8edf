/*
 * Finds, lists, saves, updates and deletes user beans, looking users up by id, by name, or by name
 * and password together.
 */
package x.acs.dao;

import java.util.List;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.bean.UserBean;
import x.acs.bean.UserHome;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class UserDAO extends BaseDAO implements
		UserHome
{
	public UserBean findUserById(Long id)
	{
		return (UserBean) get(UserBean.class, id);
	}

	public UserBean findUserByNameAndPass(String userName, String password)
	{
		// Both values must equal the stored fields exactly; the first matching user is returned,
		// or null when none matches.
		List list = find("from UserBean  u where u.name = ? and u.password=?",
				toArray(userName, password));
		if (list != null && list.size() > 0)
		{
			return (UserBean) list.get(0);
		}
		else
		{
			return null;
		}

	}

	public void saveUser(UserBean bean)
	{
		save(bean);
	}

	public UserBean findUserByName(String userName)
	{
		// Uses the same first-or-null rule as the name-and-password lookup, matching on name
		// alone.
		List list = find("from UserBean  u where u.name = ? ",
				toArray(userName));
		if (list != null && list.size() > 0)
		{
			return (UserBean) list.get(0);
		}
		else
		{
			return null;
		}
	}

	public List findAll()
	{
		return findAll(UserBean.class);
	}

	public void delUser(UserBean bean)
	{
		delete(bean);
	}

	public void delUser(Long id)
	{
		// Loads the user first and deletes that loaded object, so the delete goes through the
		// entity rather than through a query.
		delete(findUserById(id));
	}

	public void updateUser(UserBean bean)
	{
		super.update(bean);
	}
}
