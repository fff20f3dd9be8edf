/*
 * Stores and looks up ATM error statistic rows per host and timestamp through the Hibernate
 * helpers inherited from BaseDAO. Each create method makes a new bean, lets the bean fill its own
 * fields, saves it and returns that saved instance. The finders run HQL whose '?' placeholders are
 * bound in order from toArray. remove deletes one already loaded bean.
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

import x.acs.bean.ATMErrorsStatsBean;
import x.acs.bean.ATMErrorsStatsHome;
import x.acs.bean.ATMErrorsStatsPK;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class ATMErrorsStatsDAO extends BaseDAO implements ATMErrorsStatsHome {
	@Override
	public ATMErrorsStatsBean findByPrimaryKey(ATMErrorsStatsPK pk) {
		// Returns null when no row has this key, because Hibernate get does not throw for a
		// missing id.
		return (ATMErrorsStatsBean) get(ATMErrorsStatsBean.class, pk);
	}

	@Override
	public ATMErrorsStatsBean create(Integer hostid, Timestamp time,
			int errorType) {
		ATMErrorsStatsBean logTrafficBean = new ATMErrorsStatsBean();
		// The bean sets its fields before save, so the row is inserted with them already in place.
		logTrafficBean.create(hostid, time, errorType);
		save(logTrafficBean);
		return logTrafficBean;
	}
	
	@Override
	public ATMErrorsStatsBean create(Integer hostid,Timestamp time,int errorType, Timestamp TimeStart, 
			Long VPI,Long VCI,Long txAAL5CrcErrors,Long txAAL5OverSizedSDUs,Long txAAL5OversizedSDUs0,Long rxAAL5ReassemblyTimeOuts,Long rxAAL5CrcErrors,Long rxAAL5SarTimeOuts,Long rxAAL5OversizedSDUs0,
			Long rxAAL5OversizedSDUs,Long txAAL5OversizedSDUs,Long rxAAL5OversizedSDUs1,Long txAAL5OversizedSDUs1,Long inCells,
			Long outCells,Long trashCells,Long trashCellsTrDec){
		
	    ATMErrorsStatsBean atmErrorsStatsBean = new ATMErrorsStatsBean();
	    // Argument order must match the bean's create exactly. Most neighbours are Long, so a
	    // swapped pair still compiles and stores a counter in the wrong column.
	    atmErrorsStatsBean.create(hostid, time, errorType, TimeStart, 
	    		VPI, VCI, txAAL5CrcErrors, txAAL5OverSizedSDUs, txAAL5OversizedSDUs0, 
	    		rxAAL5ReassemblyTimeOuts, rxAAL5CrcErrors, rxAAL5SarTimeOuts, rxAAL5OversizedSDUs0, 
	    		rxAAL5OversizedSDUs,txAAL5OversizedSDUs,rxAAL5OversizedSDUs1,txAAL5OversizedSDUs1,inCells,
	    		outCells, trashCells, trashCellsTrDec);
	    save(atmErrorsStatsBean);
	    return atmErrorsStatsBean;
 
   }

	@Override
	public Collection findByTimeBeforeAndHost(Integer hostId, Timestamp time) {
		// The comparison is strict, so a row stamped exactly at time is left out.
		return find("SELECT OBJECT(o) FROM ATMErrorsStatsBean o WHERE o.hostid=? AND o.time<? ",
				toArray(hostId, time));
	}
	
	@Override
	public ATMErrorsStatsBean findByHostAndTime(Integer hostId,Timestamp time){
		String eQL="SELECT OBJECT(o) FROM ATMErrorsStatsBean o WHERE o.hostid=? AND o.time=?";
		List list=find(eQL,toArray(hostId,time));	
		// Null when nothing matches. The query has no ORDER BY, so if several rows share host and
		// time, which one comes first is not fixed.
		if(list!=null && list.size()>0){
			return (ATMErrorsStatsBean)list.get(0);
		}
		return null;
	}
	@Override
	public void remove(ATMErrorsStatsBean atmErrorsStatsBean){
		delete(atmErrorsStatsBean);
	}
}
