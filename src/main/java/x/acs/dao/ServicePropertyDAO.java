/*
 * Stores name and value properties that belong to a service, keyed by ServicePropertyPK, and lists
 * all properties of one service by its id.
 */
package x.acs.dao;

import java.util.Collection;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.bean.ServicePropertyBean;
import x.acs.bean.ServicePropertyHome;
import x.acs.bean.ServicePropertyPK;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class ServicePropertyDAO extends BaseDAO implements
		ServicePropertyHome
{
	public ServicePropertyBean findByPrimaryKey(ServicePropertyPK primaryKey)
	{
		return (ServicePropertyBean) get(ServicePropertyBean.class, primaryKey);
	}

	public ServicePropertyBean create(Integer service_id, String name,
			String value)
	{
		// Builds the bean from the service id, name and value, then saves it; the caller gets back
		// the saved instance.
		ServicePropertyBean bean = new ServicePropertyBean();
		bean.create(service_id, name, value);
		save(bean);
		return bean;

	}

	public Collection findByServiceId(Integer service_id)
	{
		// Binds service_id to the serviceid field, giving every property row of that service.
		return find("SELECT OBJECT(o) FROM ServicePropertyBean o WHERE o.serviceid=?",
				toArray(service_id));

	}
}
