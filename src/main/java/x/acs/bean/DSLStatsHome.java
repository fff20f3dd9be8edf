/*
 * Persistence contract for DSL statistics samples: create one with or without metrics, find by key
 * or by host and exact time, and list a host's samples in a time range or before a time. It also
 * removes a single sample.
 */
package x.acs.bean;

import java.sql.Timestamp;
import java.util.Collection;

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
public interface DSLStatsHome {
	public DSLStatsBean findByPrimaryKey(DSLStatsPK pk);
	public DSLStatsBean create(Integer hostid, Timestamp time);
	public DSLStatsBean create(Integer hostid, Timestamp time, Integer downstreamRate, Integer downstreamNoise,
			Integer downstreamAttenuation, Integer downstreamMaxRate, Integer upstreamRate, Integer upstreamNoise,
			Integer upstreamAttenuation, Integer upstreamMaxRate, Integer availableHomePlug, Integer availableMoCA,
			String homePlugRate, String moCaRate);
	/**
	 * This query and findByTimeBeforeAndHost return raw Collections, so callers must cast each
	 * element to DSLStatsBean.
	 */
	public Collection findByCpeAndTimeRange(Integer hostId, Timestamp startTime, Timestamp endTime);
	public DSLStatsBean findByCpeAndTime(Integer hostId, Timestamp time);
	public Collection findByTimeBeforeAndHost(Integer hostId, Timestamp time);
	public void remove(DSLStatsBean dslStatsBean);
}
