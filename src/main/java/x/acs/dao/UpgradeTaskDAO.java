/*
 * Stores upgrade tasks and answers searches over them. countBy and queryBy build the same filtered
 * HQL from whichever of the four filters are non-null, so a count and its pages agree, and queryBy
 * adds ordering and paging. Saving stamps a creation time, confirming stamps a confirmation time
 * and a status, and two lookups search for pending tasks.
 */
package x.acs.dao;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.bean.UpgradeTask;
import x.acs.bean.UpgradeTaskHome;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class UpgradeTaskDAO extends BaseDAO implements
		UpgradeTaskHome
{
	public UpgradeTask getUpgradeTask(Long id)
	{
		return (UpgradeTask) get(UpgradeTask.class, id);
	}

	public List getUpgradeTaskList()
	{
		return null;
	}

	public void delUpgradeTask(Long id)
	{
		delete(UpgradeTask.class, id);
	}

	public void saveUpgradeTask(UpgradeTask upgradeTask)
	{
		// Overwrites any create_at already set on the task with the current time before it is
		// saved.
		upgradeTask.setCreate_at(new Timestamp(System.currentTimeMillis()));
		save(upgradeTask);
	}

	public void updateUpgradeTask(UpgradeTask upgradeTask)
	{
		update(upgradeTask);
	}

	public void deleteUpgradeTask(UpgradeTask upgradeTask)
	{
		delete(upgradeTask);
	}

	public void confirmUpgradeTask(Long id, String status)
	{
		// Does nothing when no task has this id; otherwise stamps the confirmation time, sets the
		// given status and writes the task back.
		UpgradeTask task = getUpgradeTask(id);
		if (task != null)
		{
			task.setConfirm_at(new Timestamp(System.currentTimeMillis()));
			task.setStatus(status);
			updateUpgradeTask(task);
		}
	}

	public long countBy(String serialNumber, String ipAddress,
			String lastVersion, String newVersion)
	{
		String countString = "from UpgradeTask u";
		StringBuffer whereString = new StringBuffer();
		ArrayList params = new ArrayList();
		// Each non-null filter adds a substring LIKE clause and its %-wrapped value in the same
		// order, joined with and after the first. With serialNumber AB and newVersion 2, the query
		// becomes from UpgradeTask u where u.serialNumber like ? and u.newVersion like ? with the
		// values %AB% and %2%. An empty string is not null, so it adds like %% and matches any
		// non-null value.
		if (serialNumber != null)
		{
			whereString.append(" u.serialNumber like ?");
			params.add("%" + serialNumber + "%");
		}
		if (ipAddress != null)
		{
			if (whereString.length() > 0)
			{
				whereString.append(" and ");
			}
			whereString.append(" u.ipAddress like ?");
			params.add("%" + ipAddress + "%");
		}

		if (lastVersion != null)
		{
			if (whereString.length() > 0)
			{
				whereString.append(" and ");
			}
			whereString.append(" u.lastVersion like ?");
			params.add("%" + lastVersion + "%");
		}

		if (newVersion != null)
		{
			if (whereString.length() > 0)
			{
				whereString.append(" and ");
			}
			whereString.append(" u.newVersion like ?");
			params.add("%" + newVersion + "%");
		}

		// When every filter is null no where clause is added, and all tasks are counted.
		if (whereString.length() > 0)
		{
			countString += " where " + whereString.toString();
		}
		
		return super.getCountByQuery(countString, params.toArray())
				.intValue();

	}

	public List queryBy(String serialNumber, String ipAddress,
			String lastVersion, String newVersion, long first, long max)
	{
		String selectString = "from UpgradeTask u";

		StringBuffer whereString = new StringBuffer();
		ArrayList params = new ArrayList();
		if (serialNumber != null)
		{
			whereString.append(" u.serialNumber like ?");
			params.add("%" + serialNumber + "%");
		}
		if (ipAddress != null)
		{
			if (whereString.length() > 0)
			{
				whereString.append(" and ");
			}
			whereString.append(" u.ipAddress like ?");
			params.add("%" + ipAddress + "%");
		}

		if (lastVersion != null)
		{
			if (whereString.length() > 0)
			{
				whereString.append(" and ");
			}
			whereString.append(" u.lastVersion like ?");
			params.add("%" + lastVersion + "%");
		}

		if (newVersion != null)
		{
			if (whereString.length() > 0)
			{
				whereString.append(" and ");
			}
			whereString.append(" u.newVersion like ?");
			params.add("%" + newVersion + "%");
		}

		if (whereString.length() > 0)
		{
			selectString += " where " + whereString.toString();
		}
		// Largest id first, so the pages come in descending id order.
		selectString += " order by u.id desc";

		// first and max are narrowed to int; values beyond the int range wrap around.
		return super.findPageByQuery(selectString, params.toArray(),
				(int) first, (int) max);

	}

	public boolean taskExists(Long policyId, String serialNumber)
	{
		// The literal pending is bound as the third parameter, so only tasks still pending for
		// this policy and serial number count.
		List list = super
				.find(
						"from UpgradeTask u where u.policyId = ? and u.serialNumber = ? and u.status = ?",
						toArray(policyId, serialNumber, "pending"));
		if (list != null && list.size() > 0)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	public UpgradeTask findNotConfirmedTask(String serialNumber, String version)
	{
		// There is no order by, so when several pending tasks match, which one comes first is left
		// to the database.
		List list = super
				.find(
						"from UpgradeTask u where u.serialNumber = ? and u.status = ? and u.newVersion = ?",
						toArray(serialNumber, "pending", version));
		if (list != null && list.size() > 0)
		{
			return (UpgradeTask) list.get(0);
		}
		else
		{
			return null;
		}
	}

}
