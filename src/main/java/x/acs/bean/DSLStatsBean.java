/*
 * JPA entity recording one sample of DSL line metrics for a host at a time, keyed through
 * DSLStatsPK on hostid and time; Lombok supplies the accessors. It holds downstream and upstream
 * rate, noise, attenuation and maximum rate, plus HomePlug and MoCA availability and rates. The
 * short create sets only the key. The long one calls it and then copies every metric, so any
 * argument passed as null stays null.
 */
package x.acs.bean;

import java.io.Serializable;
import java.sql.Timestamp;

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
@IdClass(DSLStatsPK.class)
@Getter
@Setter
public class DSLStatsBean implements Serializable {
	@Id
	private Integer hostid;
	@Id
	private Timestamp time;
	private Integer downstreamRate;
	private Integer downstreamNoise;
	private Integer downstreamAttenuation;
	private Integer downstreamMaxRate;
	private Integer upstreamRate;
	private Integer upstreamNoise;
	private Integer upstreamAttenuation;
	private Integer upstreamMaxRate;
	/**
	 * The availability fields are Integer, while homePlugRate and moCaRate below are Strings,
	 * unlike every other metric.
	 */
	private Integer availableHomePlug;
	private Integer availableMoCA;
	private String homePlugRate;
	private String moCaRate;

	public void create(Integer hostid, Timestamp time) {
		this.hostid = hostid;
		this.time = time;
	}

	/**
	 * The order is downstream, then upstream, each as rate, noise, attenuation and max rate. All
	 * eight are Integer, so a misordered pair compiles without error.
	 */
	public void create(Integer hostid, Timestamp time, Integer downstreamRate, Integer downstreamNoise,
			Integer downstreamAttenuation, Integer downstreamMaxRate, Integer upstreamRate, Integer upstreamNoise,
			Integer upstreamAttenuation, Integer upstreamMaxRate, Integer availableHomePlug, Integer availableMoCA,
			String homePlugRate, String moCaRate) {
		create(hostid, time);
		this.downstreamRate = downstreamRate;
		this.downstreamNoise = downstreamNoise;
		this.downstreamAttenuation = downstreamAttenuation;
		this.downstreamMaxRate = downstreamMaxRate;
		this.upstreamRate = upstreamRate;
		this.upstreamNoise = upstreamNoise;
		this.upstreamAttenuation = upstreamAttenuation;
		this.upstreamMaxRate = upstreamMaxRate;
		this.availableHomePlug = availableHomePlug;
		this.availableMoCA = availableMoCA;
		this.homePlugRate = homePlugRate;
		this.moCaRate = moCaRate;
	}
}
