/*
 * Persistence contract for areas: fetch one area or the children of a given id, and save, update
 * or delete an area. Delete takes either an id (delArea) or an entity (deleteArea).
 */
package x.acs.bean;

import java.util.List;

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
public interface AreaHome {
	public List getChildrenArea(Long id);
	public void delArea(Long areaId);
	public Area getArea(Long areaId);
	public void saveArea(Area area);
	public void updateArea(Area area);
	public void deleteArea(Area area);
}
