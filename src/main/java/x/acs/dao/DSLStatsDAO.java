/*
 * Records DSL line samples (rates, noise, attenuation and home-network availability) per host and
 * timestamp. It reads them back by exact time, by an inclusive range or before a cut-off. The
 * create methods let the bean fill itself and then save it. The reads run HQL with parameters from
 * toArray, and remove deletes one loaded sample.
 */
package x.acs.dao;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.List;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.bean.DSLStatsBean;
import x.acs.bean.DSLStatsHome;
import x.acs.bean.DSLStatsPK;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class DSLStatsDAO extends BaseDAO implements DSLStatsHome {
	@Override
	public DSLStatsBean findByPrimaryKey(DSLStatsPK pk) {
		return (DSLStatsBean) get(DSLStatsBean.class, pk);
	}

	@Override
	public DSLStatsBean create(Integer hostid, Timestamp time) {
        DSLStatsBean statsBean = new DSLStatsBean();
        // Only host and time are passed, so the measurements keep whatever values the bean's
        // two-argument create leaves.
        statsBean.create(hostid, time);
        save(statsBean);
		return statsBean;
	}

	@Override
	public DSLStatsBean create(Integer hostid, Timestamp time,
			Integer downstreamRate, Integer downstreamNoise,
			Integer downstreamAttenuation, Integer downstreamMaxRate,
			Integer upstreamRate, Integer upstreamNoise,
			Integer upstreamAttenuation, Integer upstreamMaxRate,
			Integer availableHomePlug, Integer availableMoCA, String homePlugRate, String moCaRate) {
		DSLStatsBean statsBean = new DSLStatsBean();
		// Order must match the bean's create exactly. Eight Integer line values sit side by side,
		// so a swapped pair compiles but stores wrong data.
		statsBean.create(hostid, time, downstreamRate, downstreamNoise,
				downstreamAttenuation, downstreamMaxRate, upstreamRate,
				upstreamNoise, upstreamAttenuation, upstreamMaxRate,
				availableHomePlug, availableMoCA, homePlugRate, moCaRate);
		save(statsBean);
		return statsBean;
	}
	
	//返回给定时间段内某CPE的ADSL数据
	@Override
	@SuppressWarnings("unchecked")
	public Collection findByCpeAndTimeRange(Integer hostId, Timestamp startTime,Timestamp endTime) {
		// Both ends are inclusive and the result is sorted oldest first, so a sample at exactly
		// startTime or endTime is included.
		return find("SELECT OBJECT(o) FROM DSLStatsBean o WHERE o.hostid=? AND o.time>=? AND o.time<=? ORDER BY o.time",
					toArray(hostId, startTime, endTime));
	}
	//返回给定时间点的某CPE的ADSL数据
	@Override
	public DSLStatsBean findByCpeAndTime(Integer hostId, Timestamp time) {
		String eQL = "SELECT OBJECT(o) FROM DSLStatsBean o WHERE o.hostid=? AND o.time=?";
		@SuppressWarnings("unchecked")
		List list = find(eQL, toArray(hostId, time));
		// Null when nothing matches. Without an ORDER BY, duplicates at the same time give no
		// fixed first row.
		if (list != null && list.size() > 0) {
			return (DSLStatsBean) list.get(0);
		}
		return null;
	}
	
	//将早于某一时间的DSL Stats数据返回
	@Override
	@SuppressWarnings("unchecked")
	public Collection findByTimeBeforeAndHost(Integer hostId, Timestamp time) {
		// Strictly earlier than time; a sample at exactly time is excluded.
		String eQL = "SELECT OBJECT(o) FROM DSLStatsBean o WHERE o.hostid=? AND o.time<?"; 
		return find(eQL, toArray(hostId, time));
	}
	
	@Override
	public void remove(DSLStatsBean dslStatsBean){
		delete(dslStatsBean);
	}

}
