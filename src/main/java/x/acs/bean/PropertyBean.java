/*
 * Stores a named string value under a parent id and an integer type; parentId, type and name
 * together form the key, so a name can appear once per parent and type.
 */
package x.acs.bean;

import java.io.Serializable;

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
@IdClass(PropertyPK.class)
@Getter
@Setter
public class PropertyBean implements Serializable {
	@Id
	private Integer parentId;
	@Id
	private Integer type;
	@Id
	private String name;
	private String value;

	/**
	 * Arguments run parentId, type, name, value; PropertyHome.create declares the first two as
	 * template_id and type_id.
	 */
	public void create(Integer parentId, Integer type, String name, String value) {
		this.parentId = parentId;
		this.type = type;
		this.name = name;
		this.value = value;
	}
}
