/*
 * Persistence contract for host backups: create one and find it by key, list a host's backups and
 * read the time of its latest one. It can bulk-delete all of one host's backups or every backup
 * older than a given time.
 */
package x.acs.bean;

import java.sql.Timestamp;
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
public interface BackupHome {
	public BackupBean findByPrimaryKey(BackupPK pk);
	public BackupBean create(Integer hostId, Integer version, Timestamp time, byte[] data);
	public Timestamp getTimeOfLastBackup(Integer hostId);
	public List findBackupsByHostId(int hostId);
	public void delBackupsByHostId(Integer hostId);
	public void delBackupsBeforeTime(Timestamp maxTime);
}
