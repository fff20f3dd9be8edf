/*
 * Keeps name/value properties that belong to a device profile, keyed by ProfilePropertyPK. Callers
 * add properties one at a time with create. findByProfile reads all of a profile's properties, and
 * deleteByProfileName removes them in one statement.
 */
package x.acs.dao;

import java.util.Collection;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.bean.ProfilePropertyBean;
import x.acs.bean.ProfilePropertyHome;
import x.acs.bean.ProfilePropertyPK;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class ProfilePropertyDAO extends BaseDAO implements ProfilePropertyHome{

	public ProfilePropertyDAO() {
		super();
	}

	public ProfilePropertyBean findByPrimaryKey(ProfilePropertyPK pk) {
		return (ProfilePropertyBean) get(ProfilePropertyBean.class, pk);
	}

	public ProfilePropertyBean create(String profileName, String name, String value) {
		ProfilePropertyBean bean = new ProfilePropertyBean();
		// The bean fills profileName, name and value before save persists it.
		bean.create(profileName, name, value);
		save(bean);
		return bean;
	}

	public Collection findByProfile(String profileName_) {
		// Returns every property whose profileName equals the argument, as whole
		// ProfilePropertyBean objects.
		return find("FROM ProfilePropertyBean o WHERE o.profileName=?", 
		toArray(profileName_));
	}
	
	public void deleteByProfileName(String name) {
		// A bulk HQL delete removes all of the profile's properties in one statement without
		// loading each bean first.
		deleteByQuery("delete from ProfilePropertyBean o WHERE o.profileName=?", toArray(name));
	}
}
