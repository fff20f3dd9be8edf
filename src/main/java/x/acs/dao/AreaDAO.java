/*
 * Manages a tree of Area rows linked by parentId. getChildrenArea reads one level of children, and
 * delArea removes a whole subtree by recursing depth-first.
 */
package x.acs.dao;

import java.util.Iterator;
import java.util.List;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.bean.Area;
import x.acs.bean.AreaHome;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class AreaDAO extends BaseDAO implements AreaHome {
	@Override
	public List getChildrenArea(Long id) {
		// Builds 'from Area area where area.parentId= ?' from the simple class name, so only
		// direct children match, not grandchildren.
		StringBuffer sql = new StringBuffer("from ")
				.append(Area.class.getSimpleName()).append(" area").append(
						" where area.parentId= ?"); // 构造hql语句
		return find(sql.toString(), super.toArray(id));
	}
	
	//删除区域，如果要删除的区域下面有其它子区域，则所有子区域也一并删除
	@Override
	public void delArea(Long areaId) {
		Area area = this.getArea(areaId);
		// An unknown id ends this branch of the recursion quietly instead of failing.
		if (area == null) return;
		
		List areas = this.getChildrenArea(area.getId());
		if (null != areas) {
			// Each child goes through delArea itself, so a three-level tree is cleared bottom-up:
			// grandchildren, then children, then this area. parentId links must not form a cycle,
			// or the recursion never ends.
			for (Iterator iter = areas.iterator(); iter.hasNext();) { // 遍历
				Area a = (Area) iter.next();
				delArea(a.getId());
			}
		}
		
		// Deleting the parent last means no remaining row still points at it.
		deleteArea(area);
	}

	@Override
	public Area getArea(Long areaId) {
		return (Area) get(Area.class, areaId);
	}
	
	@Override
	public void saveArea(Area area) {
		save(area);
	}
	
	@Override
	public void updateArea(Area area){
		update(area);
	}

	@Override
	public void deleteArea(Area area) {
		delete(area);
	}
}
