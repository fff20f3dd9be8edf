/*
 * Persists named configuration records per host. It reads them by key or by host, and purges them
 * by host or by creation time, all through BaseDAO helpers.
 */
package x.acs.dao;

import java.sql.Timestamp;
import java.util.List;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.bean.ConfigurationBean;
import x.acs.bean.ConfigurationHome;
import x.acs.bean.ConfigurationPK;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class ConfigurationDAO extends BaseDAO implements ConfigurationHome {
	@Override
	public ConfigurationBean findByPrimaryKey(ConfigurationPK pk){
		// Null when no record has this key.
		return (ConfigurationBean) get(ConfigurationBean.class, pk);
	}
	
	@Override
	public ConfigurationBean create(Integer hostId, String name){
        ConfigurationBean bean = new ConfigurationBean();
        bean.create(hostId, name);
        save(bean);
		return bean;
	}
	
	@Override
	public List findAll(){
		return findAll(ConfigurationBean.class);
	};
	
	@Override
	@SuppressWarnings("unchecked")
	public List findByHostId(Integer hostId){
		// Sorted by createTime ascending, so the oldest configuration comes first.
		return find("FROM ConfigurationBean o WHERE o.hostId = ? order by o.createTime", toArray(hostId));
	}
	
	@Override
	public void deleteBeforeTime(Timestamp deleteTime){
		// Purges across every host and removes only rows strictly older than deleteTime.
		deleteByQuery("delete from ConfigurationBean c where c.createTime < ? ", toArray(deleteTime));
	}
	
	@Override
	public void deleteByHostId(Integer hostId){
		// The affected-row count from deleteByQuery is not returned.
		deleteByQuery("delete from ConfigurationBean c where c.hostId = ?", toArray(hostId));
	}
}
