/*
 * Data-access contract for ATM error statistics rows: find one by composite key or by host and
 * time, and create rows through two methods that mirror the bean's create methods. It can also
 * list a host's rows before a time and remove a single bean.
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
public interface ATMErrorsStatsHome {
	public ATMErrorsStatsBean findByPrimaryKey(ATMErrorsStatsPK pk);
	public ATMErrorsStatsBean create(Integer hostid, Timestamp time, int errorType);
	/**
	 * Parameters follow the bean's long create order. The two tx oversized-SDU counters differ
	 * only in letter case, so passing them in the wrong order compiles without error.
	 */
	public ATMErrorsStatsBean create(Integer hostid, Timestamp time, int errorType, Timestamp TimeStart, Long VPI, Long VCI,
			Long txAAL5CrcErrors, Long txAAL5OverSizedSDUs, Long txAAL5OversizedSDUs0, Long rxAAL5ReassemblyTimeOuts,
			Long rxAAL5CrcErrors, Long rxAAL5SarTimeOuts, Long rxAAL5OversizedSDUs0, Long rxAAL5OversizedSDUs,
			Long txAAL5OversizedSDUs, Long rxAAL5OversizedSDUs1, Long txAAL5OversizedSDUs1, Long inCells, Long outCells,
			Long trashCells, Long trashCellsTrDec);
	public Collection findByTimeBeforeAndHost(Integer hostId, Timestamp time);
	public ATMErrorsStatsBean findByHostAndTime(Integer hostId, Timestamp time);
	public void remove(ATMErrorsStatsBean atmErrorsStatsBean);
}
