/*
 * Composite key made of a service id and a property name. Lombok generates equals and hashCode
 * over both fields, so two keys holding the same pair compare equal, and keyed lookups and hash
 * collections rely on that.
 */
package x.acs.bean;

import java.io.Serializable;

import lombok.EqualsAndHashCode;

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
@EqualsAndHashCode
public class ServicePropertyPK implements Serializable {
	private Integer serviceid;
	private String name;
}
