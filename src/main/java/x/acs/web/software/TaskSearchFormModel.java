/*
 * Holds the four task search strings that TaskSearchForm binds by field name through
 * PropertyModel. It is Serializable because Wicket stores page state along with the form.
 */
package x.acs.web.software;

import java.io.Serializable;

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
class TaskSearchFormModel implements Serializable {
	/**
	 * 序列号
	 */
	String sn;
	
	/**
	 * 设备地址
	 */
	String ipAddr;
	
	/**
	 * Field names must stay equal to the property expressions "oldVer" and "targetVer" used in
	 * TaskSearchForm.
	 */
	String oldVer;
	
	String targetVer;
}
