/*
 * Persists one data model entry, a parameter or object keyed by its name, with its type, numeric
 * bounds, length, description and whether it can be written. Lombok generates a getter and setter
 * for every field, and the create methods fill the fields before the entity is saved.
 */
package x.acs.bean;

import java.io.Serializable;

import javax.persistence.Column;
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
public class DataModelBean implements Serializable {
	/**
	 * Primary key, so two entries can never share a name.
	 */
	@Id
	private String name;
	private String type;
	private long min;
	private long max;
	private int length;
	private String enumVals;
	private String paramType;
	private String trName;
	private boolean writable;
	private String clasz;
	private String version;
	@Column(length = 4000)
	private String description;

	public void create(String name) {
		this.name = name;
	}

	public void create(String name, String type, long min, long max, int length, String enumVals, String paramType,
			String trName, boolean readOnly, String clasz) {
		this.name = name;
		this.type = type;
		this.min = min;
		this.max = max;
		this.length = length;
		this.enumVals = enumVals;
		this.paramType = paramType;
		this.trName = trName;
		// Stored inverted: DataModel.loadCsvData passes readOnly as true unless the access column
		// is "W", so only "W" rows end up writable.
		this.writable = !readOnly;
		this.clasz = clasz;
	}
}
