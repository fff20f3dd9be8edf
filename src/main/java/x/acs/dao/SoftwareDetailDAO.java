/*
 * Stores software content and checksum bytes per hardware id and version, and checks whether such
 * a row exists by counting matches.
 */
package x.acs.dao;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.bean.SoftwareDetailBean;
import x.acs.bean.SoftwareDetailHome;
import x.acs.bean.SoftwareDetailPK;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class SoftwareDetailDAO extends BaseDAO implements
		SoftwareDetailHome
{
	public SoftwareDetailBean findByPrimaryKey(SoftwareDetailPK primaryKey)
	{
		return (SoftwareDetailBean) get(SoftwareDetailBean.class, primaryKey);
	}

	public SoftwareDetailBean create(Integer hwid, String version,
			byte[] content, byte[] checksum)
	{

		
		// The byte arrays are handed to the bean's create and stored by save.
		SoftwareDetailBean bean = new SoftwareDetailBean();
		bean.create(hwid, version, content, checksum);
		save(bean);
		return bean;
		
	}

	public boolean exists(Integer hwid, String version)
	{
		// True only when exactly one row matches; zero rows, two or more rows, or any exception
		// from the count, which is printed to stderr, all give false.
		try
		{
			int i = selectByHwidAndVersion(hwid, version);
			if (i == 1) return true;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return false;
		}
		return false;
	}

	public int selectByHwidAndVersion(Integer hwid, String version)
	{
		// count the SoftwareDetail rows matching the hardware id and the version
		return getCountByQuery("FROM SoftwareDetailBean o WHERE o.hwid=? AND o.version=?",
				toArray(hwid, version));
	}
}
