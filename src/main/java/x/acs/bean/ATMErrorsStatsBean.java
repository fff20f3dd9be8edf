/*
 * JPA entity holding one set of ATM and AAL5 error counters for a host, identified by host id plus
 * time through ATMErrorsStatsPK; Lombok generates the getters and setters. The two create methods
 * fill an existing instance. The short one sets only the key and the error type. The long one
 * calls it and then copies every counter, so any argument passed as null stays null.
 */
package x.acs.bean;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;

import lombok.Getter;
import lombok.Setter;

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
@Entity
@IdClass(ATMErrorsStatsPK.class)
@Getter
@Setter
public class ATMErrorsStatsBean implements Serializable {
	@Id
	private Integer hostid;
	@Id
	private Timestamp time;
	/**
	 * Unlike the Long counters, errorType is a primitive int and can never be null.
	 */
	private int errorType;
	private Timestamp timeStart;
	private Long vpi;
	private Long vci;
	private Long txAAL5CrcErrors;
	/** Its column name differs from txAAL5OversizedSDUs, which the database would not tell apart. */
	@Column(name = "txAAL5OverSizedSDUs2")
	private Long txAAL5OverSizedSDUs;
	private Long txAAL5OversizedSDUs0;
	private Long rxAAL5ReassemblyTimeOuts;
	private Long rxAAL5CrcErrors;
	private Long rxAAL5SarTimeOuts;
	private Long rxAAL5OversizedSDUs0;
	private Long rxAAL5OversizedSDUs;
	/**
	 * This name differs from txAAL5OverSizedSDUs only in the case of one letter. The long create
	 * takes both as Long, so swapping their arguments still compiles.
	 */
	private Long txAAL5OversizedSDUs;
	private Long rxAAL5OversizedSDUs1;
	private Long txAAL5OversizedSDUs1;
	private Long inCells;
	private Long outCells;
	private Long trashCells;
	private Long trashCellsTrDec;

	public void create(Integer hostid, Timestamp time, int errorType) {
		this.hostid = hostid;
		this.time = time;
		this.errorType = errorType;
	}

	public void create(Integer hostid, Timestamp time, int errorType, Timestamp timeStart, Long vpi, Long vci,
			Long txAAL5CrcErrors, Long txAAL5OverSizedSDUs, Long txAAL5OversizedSDUs0, Long rxAAL5ReassemblyTimeOuts,
			Long rxAAL5CrcErrors, Long rxAAL5SarTimeOuts, Long rxAAL5OversizedSDUs0, Long rxAAL5OversizedSDUs,
			Long txAAL5OversizedSDUs, Long rxAAL5OversizedSDUs1, Long txAAL5OversizedSDUs1, Long inCells, Long outCells,
			Long trashCells, Long trashCellsTrDec) {
		// Calling the short create first keeps the key and error-type assignments in one place.
		create(hostid, time, errorType);
		this.timeStart = timeStart;
		this.vpi = vpi;
		this.vci = vci;
		this.txAAL5CrcErrors = txAAL5CrcErrors;
		this.txAAL5OverSizedSDUs = txAAL5OverSizedSDUs;
		this.txAAL5OversizedSDUs0 = txAAL5OversizedSDUs0;
		this.rxAAL5ReassemblyTimeOuts = rxAAL5ReassemblyTimeOuts;
		this.rxAAL5CrcErrors = rxAAL5CrcErrors;
		this.rxAAL5SarTimeOuts = rxAAL5SarTimeOuts;
		this.rxAAL5OversizedSDUs0 = rxAAL5OversizedSDUs0;
		this.rxAAL5OversizedSDUs = rxAAL5OversizedSDUs;
		this.txAAL5OversizedSDUs = txAAL5OversizedSDUs;
		this.rxAAL5OversizedSDUs1 = rxAAL5OversizedSDUs1;
		this.txAAL5OversizedSDUs1 = txAAL5OversizedSDUs1;
		this.inCells = inCells;
		this.outCells = outCells;
		this.trashCells = trashCells;
		this.trashCellsTrDec = trashCellsTrDec;
	}
}
