/*
 * Keeps per-host binary backups with a version and timestamp on top of the BaseDAO helpers. The
 * finders sort by time descending, so the newest backup comes first. The bulk removals run as HQL
 * delete statements through deleteByQuery without loading the rows.
 */
package x.acs.dao;

import java.sql.Timestamp;
import java.util.List;

import lombok.SneakyThrows;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.bean.BackupBean;
import x.acs.bean.BackupHome;
import x.acs.bean.BackupPK;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class BackupDAO extends BaseDAO implements BackupHome {
	@Override
	public BackupBean findByPrimaryKey(BackupPK pk) {
		return (BackupBean) get(BackupBean.class, pk);
	}

	@Override
	public BackupBean create(Integer hostId, Integer version, Timestamp time,
			byte[] data) {
        BackupBean bean = new BackupBean();
        bean.create(hostId, version, time, data);
        save(bean);
		return bean;
	}

	@Override
	@SneakyThrows
	@SuppressWarnings("unchecked")
	public Timestamp getTimeOfLastBackup(Integer hostId) {
		List result = find("from BackupBean b where b.hostId=? order by time desc limit 1", new Object[]{hostId});
		// An empty result throws a checked Exception that @SneakyThrows lets escape without a
		// throws clause. A host with no backup therefore gets an exception, never null.
		if(result == null || result.size() <= 0)
			throw new Exception("not find");
		else
			return ((BackupBean)result.get(0)).getTime();
	}

	@Override
	public List findBackupsByHostId(int hostId) {
		// Newest first, so element 0 is the most recent backup of the host.
		return find("from BackupBean b where b.hostId=? order by time desc", new Object[]{hostId});
	}

	@Override
	public void delBackupsByHostId(Integer hostId) {
		// The affected-row count that deleteByQuery returns is dropped here.
		deleteByQuery("delete from BackupBean b where b.hostId=?", toArray(hostId));
	}
	
	@Override
	public void delBackupsBeforeTime(Timestamp maxTime) {
		// Applies to every host. A backup stamped exactly at maxTime is kept.
		deleteByQuery("delete from BackupBean b where b.time < ?", toArray(maxTime));
	}
}
