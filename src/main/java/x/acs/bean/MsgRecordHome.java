/*
 * Declares storage and cleanup of MsgRecord rows: saving one, listing by device IP, counting all
 * rows, keepCount taking a row count, and deleting by IP.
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
public interface MsgRecordHome {
	public void saveRecord(MsgRecord mr);
	/**
	 * The IP is compared with MsgRecord's cpeIp field.
	 */
	public List findByIpDesc(String cpeIp);
	public int countTotal();
	public void keepCount(long count);
	public void delByIp(String cpeIp_);
}
