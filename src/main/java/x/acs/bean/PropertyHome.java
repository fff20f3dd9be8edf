/*
 * Declares lookup of one PropertyBean by its three-part key, creation from parent, type, name and
 * value, and update of an existing bean.
 */
package x.acs.bean;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public interface PropertyHome {
	/**
	 * Build the key with new PropertyPK(parentId, type, name), the order Lombok's all-argument
	 * constructor takes.
	 */
	public PropertyBean findByPrimaryKey(PropertyPK primaryKey);
	public PropertyBean create(Integer template_id, Integer type_id, String name, String value);
	public void update(PropertyBean bean);
}
