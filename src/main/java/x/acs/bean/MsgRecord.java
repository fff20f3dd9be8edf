/*
 * Persists one recorded message: the device IP it belongs to, the raw bytes as a large object, a
 * type, a timestamp and a separate long time value, with an id generated on save.
 */
package x.acs.bean;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Lob;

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
public class MsgRecord implements Serializable {
	@Id
	@GeneratedValue
	private Long id;
	private String cpeIp;
	@Lob
	private byte[] msg;
	private String type;
	private Timestamp time;
	private long mTime;

	/**
	 * Hand-written accessors keep the getmTime and setmTime names for the mTime field.
	 */
	public long getmTime() {
		return mTime;
	}

	public void setmTime(long mTime) {
		this.mTime = mTime;
	}
}
