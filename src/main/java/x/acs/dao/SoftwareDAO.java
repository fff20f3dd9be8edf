/*
 * Manages software records, each tied to a hardware id and a version, through BaseDAO lookups and
 * HQL queries. Rows can be listed by hardware, by version or in full, fetched by both together, or
 * rewritten in place with one bulk update keyed by hardware id and the old version.
 */
package x.acs.dao;

import java.util.Collection;
import java.util.List;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.bean.SoftwareBean;
import x.acs.bean.SoftwareHome;
import x.acs.bean.SoftwarePK;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class SoftwareDAO extends BaseDAO implements SoftwareHome
{

	public SoftwareBean findByPrimaryKey(SoftwarePK primaryKey)
	{
		return (SoftwareBean) get(SoftwareBean.class, primaryKey);
	}

	public SoftwareBean create(Integer hwid, String fileName, String version,
			String url)
	{
		SoftwareBean bean = new SoftwareBean();
		bean.create(hwid, fileName, version, url);
		save(bean);
		return bean;

	}

	public Collection findByHardware(Integer hwid)
	{
		String query = "FROM SoftwareBean AS s WHERE s.hwid = ?";
		return find(query, toArray(hwid));
	}

	public Collection findByVersion(String version)
	{
		String query = "FROM SoftwareBean AS s WHERE s.version = ?";
		return find(query, toArray(version));
	}

	public Collection findAll()
	{
		return findAll(SoftwareBean.class);
	}

	public SoftwareBean findByHardwareAndVersion(Integer hwid, String version)
	{
		String query = "FROM SoftwareBean AS s WHERE s.hwid = ? AND s.version = ?";
		// Returns the first match, or null when nothing matches; if several rows share the pair,
		// which one comes first is not set by the query.
		List list = find(query, toArray(hwid, version));
		if (list != null && list.size() > 0)
		{
			return (SoftwareBean) list.get(0);
		}
		else
		{
			return null;
		}
	}

	public void updateSoftwareBean(String fileName, String version,
			Integer hwid, String origVersion)
	{

		// A bulk HQL update run through updateByQuery changes the matching rows in the database
		// directly, so the version can be renamed away from origVersion without loading a bean.
		super
				.updateByQuery(
						"update SoftwareBean AS s set s.version=?, "
								+ " s.fileName = ?, "
								+ " s.url = ? WHERE "
								+ " s.hwid = ? AND s.version = ?",
						toArray(version, fileName, fileName, hwid, origVersion));
	}
}
