/*
 * Data access for device profiles keyed by name, built on BaseDAO's get, save and find. Besides
 * create and lookup, it lists every profile name and finds the names of profiles whose baseProfile
 * is a given name.
 */
package x.acs.dao;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.bean.DeviceProfileBean;
import x.acs.bean.DeviceProfileHome;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class DeviceProfileDAO extends BaseDAO implements DeviceProfileHome {
	
	public DeviceProfileDAO() {
		super();
	}
	
	public DeviceProfileBean findByPrimaryKey(String pk){
		return (DeviceProfileBean) get(DeviceProfileBean.class, pk);
	}
	public DeviceProfileBean create(String name) {
		DeviceProfileBean bean = new DeviceProfileBean();
		// The bean sets its own fields from name before save persists it; the saved instance is
		// returned.
		bean.create(name);
		save(bean);
		return bean;
	}
	public Collection findAll() {
		return super.findAll(DeviceProfileBean.class);
	}
	public ArrayList findAllProfileName() {
		// The entity name comes from the bean's simple class name, and the result is cast to
		// ArrayList, so find must return that list class here.
		return (ArrayList)find("select d.name from "+DeviceProfileBean.class.getSimpleName()+" d ");
	}

	public List isExtended(String name_) {
		// Returns the names of profiles whose baseProfile equals name_; no rows means no profile
		// extends it.
		return find("select d.name from "+DeviceProfileBean.class.getSimpleName()+" d  where d.baseProfile = ?",toArray(name_));
	}

}
