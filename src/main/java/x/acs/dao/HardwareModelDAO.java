/*
 * Stores and queries hardware models identified by OUI, class and version, plus manufacturer and
 * display name. The single-result finders run HQL through BaseDAO.find and return the first row.
 * When no row matches, they throw an undeclared checked exception. The list finders and the two
 * distinct-value lists return the query result as is.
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

import x.acs.bean.HardwareModelBean;
import x.acs.bean.HardwareModelHome;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class HardwareModelDAO extends BaseDAO implements HardwareModelHome {
	public HardwareModelBean findByPrimaryKey(Integer pk) {
		return (HardwareModelBean) get(HardwareModelBean.class, pk);
	}

	public Collection findAll() {
		return super.findAll(HardwareModelBean.class);
	}

	public HardwareModelBean create(String oui, String hclass, String version,
			String manufacturer, String displayName) {
		HardwareModelBean bean = new HardwareModelBean();
		// The bean fills its own fields from the five arguments before save persists it.
		bean.create(oui, hclass, version, manufacturer, displayName);
		save(bean);
		return bean;

	}

	public HardwareModelBean findByOuiAndClass(String oui, String hclass) {
		// Matches only models stored without a version; comparing with = ? and a null argument
		// would never match in SQL, which is why IS NULL is written out.
		List list = find(
				"SELECT OBJECT(o) FROM HardwareModelBean o WHERE o.oui = ? AND o.hclass = ? AND o.version IS NULL",
				toArray(oui, hclass));
		// Several rows can match, and only the first row of the unordered result is returned.
		if (list != null && list.size() > 0) {
			return (HardwareModelBean) list.get(0);
		} else
			throw throwUnchecked(new Exception("not find"));
	}

	public HardwareModelBean findByOuiAndClassAndVersion(String oui,
			String hclass, String version) {
		List list = find(
				"SELECT OBJECT(o) FROM HardwareModelBean o WHERE o.oui=? AND o.hclass=? AND o.version=?",
				toArray(oui, hclass, version));
		if (list != null && list.size() > 0) {
			return (HardwareModelBean) list.get(0);
		} else
			throw throwUnchecked(new Exception("not find"));
	}

	public HardwareModelBean findByClassAndVersion(String hclass, String version) {
		// OUI is not part of this match, so models from different vendors with the same class and
		// version resolve to whichever row comes first.
		List list = find(
				"SELECT OBJECT(o)  FROM HardwareModelBean o WHERE o.hclass=? AND o.version=?",
				toArray(hclass, version));
		if (list != null && list.size() > 0) {
			return (HardwareModelBean) list.get(0);
		} else
			throw throwUnchecked(new Exception("not find"));
	}

	@Override
	public void delete(HardwareModelBean bean) {
		// Calls BaseDAO's delete with no extra cleanup, unlike HostsDAO.delete, which first
		// removes data tied to the host.
		super.delete(bean);
	}

	public List findByManufacturer(String manufacturer) {
		// An HQL query beginning with from returns whole HardwareModelBean objects, just as SELECT
		// OBJECT(o) does.
		return find("from " + HardwareModelBean.class.getSimpleName()
				+ " o where o.manufacturer = ?", toArray(manufacturer));
	}

	public List findByDisplayName(String displayName) {
		return find("from " + HardwareModelBean.class.getSimpleName()
				+ " o where o.displayName = ?", toArray(displayName));
	}

	public List getManufactureList() {
		// DISTINCT and GROUP BY both collapse duplicate manufacturers; the query has no
		// placeholders and is passed null parameters.
		return find("SELECT DISTINCT o.manufacturer FROM HardwareModelBean o GROUP BY o.manufacturer ",
				null);
	}

	public List getDisplayNameList() {
		return find("SELECT DISTINCT o.displayName FROM HardwareModelBean o GROUP BY o.displayName ",
				null);
	}

	// Throws a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException throwUnchecked(
			Throwable thrown) throws T {
		// At each call site T is inferred as an unchecked type, so callers need no throws clause
		// even though a checked Exception is thrown.
		throw (T) thrown;
	}

}
