/*
 * Maps an OUI string to a manufacturer name and persists it through BaseDAO; the OUI itself is the
 * primary key used by findByPrimaryKey.
 */
package x.acs.dao;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.bean.OuiMapBean;
import x.acs.bean.OuiMapHome;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class OuiMapDAO extends BaseDAO implements OuiMapHome {

	public OuiMapDAO() {
		super();
	}

	public OuiMapBean findByPrimaryKey(String oui) {
		// Passes the OUI string straight to get as the id and casts the result to OuiMapBean.
		return (OuiMapBean) get(OuiMapBean.class, oui);
	}

	public OuiMapBean create(String oui, String manufacturer) {
		OuiMapBean bean = new OuiMapBean();
		// The bean sets its fields from both arguments, save persists it, and the same instance is
		// returned.
		bean.create(oui, manufacturer);
		save(bean);
		return bean;
	}

}
