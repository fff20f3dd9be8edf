/*
 * Stores name/value properties attached to a host through parentId. create saves one property, and
 * findByHost returns every property whose parentId equals the given host id.
 */
package x.acs.dao;

import java.util.Collection;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.bean.HostPropertyBean;
import x.acs.bean.HostPropertyHome;
import x.acs.bean.HostPropertyPK;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class HostPropertyDAO extends BaseDAO implements HostPropertyHome{

	public HostPropertyDAO() {
		super();
	}

	public HostPropertyBean findByPrimaryKey(HostPropertyPK pk) {
		return (HostPropertyBean) get(HostPropertyBean.class, pk);
	}
	
	public HostPropertyBean create(Integer parentId, String name, String value) {
		HostPropertyBean bean = new HostPropertyBean();
		// parentId is the owning host's id, the same value findByHost later matches on.
		bean.create(parentId, name, value);
		save(bean);
		return bean;
	}

	public Collection findByHost(int host_id) {
		// host_id is a primitive int here while create takes an Integer parentId; both are
		// compared against the same parentId property.
		return find("SELECT OBJECT(o) FROM HostPropertyBean o WHERE o.parentId=?", 
				toArray(host_id));
	}

}
