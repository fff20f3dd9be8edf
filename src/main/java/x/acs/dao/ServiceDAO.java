/*
 * Loads, creates and lists service beans by integer key, and finds them by their type field
 * through a BaseDAO query.
 */
package x.acs.dao;

import java.util.Collection;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.bean.ServiceBean;
import x.acs.bean.ServiceHome;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class ServiceDAO extends BaseDAO implements
		ServiceHome
{
	public ServiceBean findByPrimaryKey(Integer primaryKey)
	{
		return (ServiceBean) get(ServiceBean.class, primaryKey);
	}

	public ServiceBean create()
	{
		
		// No arguments are passed, so every field comes from the bean's own create; the instance
		// is then saved and returned.
		ServiceBean bean = new ServiceBean();
		bean.create();
		save(bean);
		return bean;
	}

	public Collection findAll()
	{
		return findAll(ServiceBean.class);
		
	}

	/**
	 * Find Service by Type
	 */
	public Collection findByType(String type)
	{
		
		// The single ? is bound to type and no wildcard is added, so only an exact match on the
		// type field is returned.
		return find("SELECT OBJECT(o) FROM ServiceBean o WHERE o.type=?",
				toArray(type));
		
	}
}
