/*
 * Saves, lists and deletes data model file records through the BaseDAO helpers, with listing
 * filtered by the id of the owning user.
 */
package x.acs.dao;

import java.util.List;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.bean.DataModelFileBean;
import x.acs.bean.DataModelFileHome;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class DataModelFileDAO extends BaseDAO implements DataModelFileHome {
	
	@Override
	@SuppressWarnings("unchecked")
	public List findByUserId(Long userId) {
		// Follows the user association, so only files whose user id equals userId are returned.
		return super.find("from DataModelFileBean d where d.user.id = ?",super.toArray(userId));
	}

	@Override
	public void create(DataModelFileBean file) {
		super.save(file);
	}

	@Override
	public void deleteById(Long file_id) {
		// Goes through BaseDAO.delete(Class, id), which loads the row first, so an unknown id
		// fails instead of doing nothing.
		super.delete(DataModelFileBean.class,file_id);
	}
}
