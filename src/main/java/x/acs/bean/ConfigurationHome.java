/*
 * Persistence contract for stored host configurations: find by composite key, create with a host
 * id and name, and list all configurations or one host's. Deletion removes either everything for a
 * host or everything created before a given time.
 */
package x.acs.bean;

import java.sql.Timestamp;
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
public interface ConfigurationHome {
	public ConfigurationBean findByPrimaryKey(ConfigurationPK pk);
	public ConfigurationBean create(Integer hostId, String name);
	public List findAll();
	public List findByHostId(Integer hostId);
	public void deleteBeforeTime(Timestamp deleteTime);
	public void deleteByHostId(Integer hostId);
}
