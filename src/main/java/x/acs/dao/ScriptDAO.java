/*
 * Fetches, creates and lists script beans, each keyed by its name, through the BaseDAO helpers.
 */
package x.acs.dao;

import java.util.Collection;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.bean.ScriptBean;
import x.acs.bean.ScriptHome;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class ScriptDAO extends BaseDAO implements
		ScriptHome
{
	public ScriptBean findByPrimaryKey(String name)
	{
		return (ScriptBean) get(ScriptBean.class, name);
	}

	public ScriptBean create(String name)
	{
		
		// The name is both the key and the only value passed in, and the bean is saved right after
		// create so callers get the saved instance.
		ScriptBean bean = new ScriptBean();
		bean.create(name);
		save(bean);
		return bean;
	}

	public Collection findAll()
	{
		return findAll(ScriptBean.class);
		
	}
}
