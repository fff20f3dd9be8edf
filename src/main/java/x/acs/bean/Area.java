/*
 * JPA entity for an area, with a generated Long id, a name, a detail text and a parentId that
 * refers to another area's id; Lombok supplies the accessors.
 */
package x.acs.bean;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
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
public class Area implements Serializable {
	@Id
	@GeneratedValue
	private Long id;
	private String name;
	private String detail;
	/**
	 * Areas form a tree through this plain id value alone; no relationship mapping is declared.
	 */
	private Long parentId;
}
