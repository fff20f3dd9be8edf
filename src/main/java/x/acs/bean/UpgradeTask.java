/*
 * JPA entity recording one upgrade of a device: its serial number and address, the version before
 * and after, the policy id it came from, a status, and two timestamps.
 */
package x.acs.bean;

import java.io.Serializable;
import java.sql.Timestamp;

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
public class UpgradeTask implements Serializable {
	@Id
	@GeneratedValue
	private Long id;
	private String serialNumber;
	private String ipAddress;
	private String lastVersion;
	private String newVersion;
	private Long policyId;
	/**
	 * CpeJobsTest expects "success" here once a batch upgrade has been carried out.
	 */
	private String status;
	/**
	 * The underscored names give Lombok accessors such as getCreate_at and getConfirm_at.
	 */
	private Timestamp create_at;
	/**
	 * CpeJobsTest expects this to be set once a batch upgrade has succeeded.
	 */
	private Timestamp confirm_at;
}
