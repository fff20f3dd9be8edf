/*
 * Holds one device profile keyed by name: an optional base profile, an inform interval, how many
 * days of statistics to keep, which data to save, and when parameter values are saved. The fields
 * are boxed, so any setting left unset stays null.
 */
package x.acs.bean;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;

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
@Getter
@Setter
public class DeviceProfileBean implements Serializable {
	@Id
	private String name;
	private String baseProfile;
	private Integer informInterval;
	private Integer daysKeepStats;
	private Boolean saveStats;
	private Boolean saveLog;
	private Boolean saveCfg;
	private Boolean saveParamValues;
	private Integer saveParamValuesInterval;
	private Boolean saveParamValuesOnChange;
	private Boolean saveParamValuesOnBoot;

	/**
	 * Sets only the key; every other setting remains null until its setter is called.
	 */
	public void create(String name) {
		this.name = name;
	}
}
