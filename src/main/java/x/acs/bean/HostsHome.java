/*
 * Declares queries and bulk updates on HostsBean: lookup by id, creation from hwid, serial number
 * and URL, counts overall or per hwid, lists by hwid, area or profile, paging, and bulk changes to
 * config names and connection request settings.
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
public interface HostsHome {
	public HostsBean findByPrimaryKey(Integer pk);
	public HostsBean create(Integer hwid, String serialNo, String url_);
	public Collection findAll();
	public void delete(HostsBean bean);
	public int getCount();
	public int getCountByHwid(Integer hwid);
	public List findByHwid(Integer hwid);
	public List findByAreaId(Long aid);
	public List findByProfileName(String profile_name);
	public void updateConfigNameNull(String configName);
	public void updateNewConfigName(String old_config_name, String new_config_name);
	/**
	 * The three arguments correspond to HostsBean's conReqAuth, conReqUser and conReqPass fields.
	 */
	public void updateAllConReqAuth(Boolean conReqAuth, String conReqUser, String conReqPass);
	public Collection findAllByPage(long currentPageStartRow, long pageSize);
}
