/*
 * Stores and looks up rows that pair a device profile name and a hardware id with a software
 * version, using the inherited BaseDAO helpers get, save, find and toArray. The profile-and-hwid
 * lookup returns the first match, or throws an undeclared checked exception when nothing matches.
 * The lookup by profile alone returns the query result as is.
 */
package x.acs.dao;

import java.util.Collection;
import java.util.List;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.bean.DeviceProfile2SoftwareBean;
import x.acs.bean.DeviceProfile2SoftwareHome;
import x.acs.bean.DeviceProfile2SoftwarePK;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class DeviceProfile2SoftwareDAO extends BaseDAO implements
		DeviceProfile2SoftwareHome {

	public DeviceProfile2SoftwareDAO() {
		super();
	}

	public DeviceProfile2SoftwareBean findByPrimaryKey(
			DeviceProfile2SoftwarePK pk) {
		return (DeviceProfile2SoftwareBean) get(
				DeviceProfile2SoftwareBean.class, pk);
	}

	public DeviceProfile2SoftwareBean create(String profile_name, Integer hwid,
			String version) {
		DeviceProfile2SoftwareBean bean = new DeviceProfile2SoftwareBean();
		// The bean fills its own fields first, then save persists it, and the caller gets that
		// same instance back.
		bean.create(profile_name, hwid, version);
		save(bean);
		return bean;
	}

	public DeviceProfile2SoftwareBean findByProfileNameAndHwid(
			String profileName, Integer hwid) {

		// Parameters bind by position, so the toArray order (hwid, then profileName) must match
		// the order of the two ? placeholders in the query.
		List list = find(
				"SELECT OBJECT(o) FROM DeviceProfile2SoftwareBean o WHERE o.hwid=? AND o.profileName=?",
				toArray(hwid, profileName));
		if (list != null && list.size() > 0) {
			return (DeviceProfile2SoftwareBean) list.get(0);
		} else {
			// With no match, a plain checked Exception escapes through throwUnchecked; the throw
			// keyword here only satisfies the compiler, since the helper never returns.
			throw throwUnchecked(new Exception("not find"));
		}
	}

	public Collection findByProfile(String profileName_) {
		return find(
				"SELECT OBJECT(o) FROM DeviceProfile2SoftwareBean o WHERE o.profileName=?",
				toArray(profileName_));
	}

	// Throws a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException throwUnchecked(
			Throwable thrown) throws T {
		// Generics are erased at runtime, so this cast does nothing and the original checked
		// exception propagates unchanged.
		throw (T) thrown;
	}

}
