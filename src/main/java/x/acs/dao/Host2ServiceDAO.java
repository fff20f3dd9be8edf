/*
 * Links a host to a service together with a property id, stored through BaseDAO. create builds and
 * saves one link, and findByHostId returns the links stored for one host.
 */
package x.acs.dao;

import java.util.Collection;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.bean.Host2ServiceBean;
import x.acs.bean.Host2ServiceHome;
import x.acs.bean.Host2ServicePK;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class Host2ServiceDAO extends BaseDAO implements Host2ServiceHome {

	public Host2ServiceDAO() {
		super();
	}

	public Host2ServiceBean findByPrimaryKey(Host2ServicePK pk) {
		return (Host2ServiceBean) get(Host2ServiceBean.class, pk);
	}

	public Host2ServiceBean create(Integer hostId, Integer serviceId,
			Integer propertyId) {
		Host2ServiceBean bean = new Host2ServiceBean();
		// The bean copies the three ids into itself before save persists it.
		bean.create(hostId, serviceId, propertyId);
		save(bean);
		return bean;
	}

	public Collection findByHostId(Integer hostid) {
		// HQL property names are case sensitive, so hostid here must match the bean's mapped
		// property name exactly.
		return find("SELECT OBJECT(o) FROM Host2ServiceBean o WHERE o.hostid=?",
				toArray(hostid));
	}

}
