/*
 * Data-access contract for UpgradeTask rows: save, delete, confirm with a status, and a filtered
 * count paired with a paged query over the same four filters.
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
public interface UpgradeTaskHome {
	public void saveUpgradeTask(UpgradeTask upgradeTask);
	public void deleteUpgradeTask(UpgradeTask upgradeTask);
	public void confirmUpgradeTask(Long id, String status);
	/**
	 * Takes the same filters as queryBy, so a pager can get the total and a page under one filter
	 * set.
	 */
	public long countBy(String serialNumber, String ipAddress, String lastVersion, String newVersion);
	/**
	 * first is the offset of the first row and max the page size; CpeJobsTest passes null for
	 * unused filters and reads the first 10 rows with 0 and 10.
	 */
	public List queryBy(String serialNumber, String ipAddress, String lastVersion, String newVersion, long first, long max);
}
