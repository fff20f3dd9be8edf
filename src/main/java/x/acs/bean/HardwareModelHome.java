/*
 * Declares reads and deletes for HardwareModelBean: by generated id, all rows, and lists filtered
 * by manufacturer or by display name; HostsBean.getHardwareModelBean resolves a host's hwid
 * through findByPrimaryKey.
 */
package x.acs.bean;

import java.util.Collection;
import java.util.List;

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
public interface HardwareModelHome {
	public HardwareModelBean findByPrimaryKey(Integer pk);
	public Collection findAll();
	public void delete(HardwareModelBean bean);
	public List findByManufacturer(String manufacturer);
	public List findByDisplayName(String displayName);
}
