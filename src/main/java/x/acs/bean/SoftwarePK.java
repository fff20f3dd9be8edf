/*
 * Composite primary key for SoftwareBean. Its two fields mirror that entity's @Id fields, and
 * Lombok's equals and hashCode over both make keys with the same hwid and version equal.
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
public class SoftwarePK implements Serializable {
	private Integer hwid;
	private String version;
}
