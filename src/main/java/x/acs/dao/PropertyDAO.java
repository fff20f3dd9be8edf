/*
 * Looks up, creates and updates property rows through the shared BaseDAO helpers, with each row
 * keyed by a composite PropertyPK.
 */
package x.acs.dao;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.bean.PropertyBean;
import x.acs.bean.PropertyHome;
import x.acs.bean.PropertyPK;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class PropertyDAO extends BaseDAO implements
		PropertyHome
{
	public PropertyBean findByPrimaryKey(PropertyPK primaryKey)
	{
		return (PropertyBean) get(PropertyBean.class, primaryKey);
	}

	public PropertyBean create(Integer template_id, Integer type_id,
			String name, String value)
	{
		
		// The bean fills its own fields from the arguments before save, so the row is stored with
		// them, and the same instance is returned.
		PropertyBean bean = new PropertyBean();
		bean.create(template_id, type_id, name, value);
		save(bean);
		return bean;
		
	}

	public void update(PropertyBean bean)
	{
		// Hands the changed bean to BaseDAO.update.
		super.update(bean);
	}
}
