/*
 * Manages device host records: creation with contact timestamps, lookups by serial number, URL,
 * IP, hardware id, area, profile and customer, counts, paging and bulk updates. IP lookups match
 * the address inside the stored connection URL. delete removes a host's backups, configurations
 * and upload directory before the row itself. The two single-result finders differ on a miss:
 * findByIp returns null, while findByHwidAndSn throws an undeclared checked exception.
 */
package x.acs.dao;

import java.io.File;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.bean.HostsBean;
import x.acs.bean.HostsHome;
import x.acs.main.HomeLocator;
import x.acs.util.AppUtils;
import x.acs.util.NetUtils;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class HostsDAO extends BaseDAO implements HostsHome {
	Log log = LogFactory.getLog(HostsDAO.class);

	public HostsDAO() {
		super();
	}

	public HostsBean findByPrimaryKey(Integer pk) {
		return (HostsBean) get(HostsBean.class, pk);
	}

	public HostsBean create(Integer hwid, String serialNo, String url_) {
		log.debug("create new HostsBean hwid[" + hwid + "] serialno["
				+ serialNo + "] url[" + url_ + "]");
		HostsBean bean = new HostsBean();
		bean.create(hwid, serialNo, url_);
		// First and last contact both start at the current time; lastContact is the field
		// findByIpM sorts on.
		bean.setFirstContact(new Timestamp(Calendar.getInstance()
				.getTimeInMillis()));
		bean.setLastContact(bean.getFirstContact());
		save(bean);
		return bean;
	}

	public Collection findBySerialno(String serialNo_) {
		// Passes a single Object instead of an array, using the find overload that binds one
		// parameter.
		return find("from HostsBean as h where h.serialNo=?", serialNo_);
	}

	public Collection findByUrl(String url_) {
		return find("from HostsBean as h where h.url=?", url_);
	}

	public Collection findAll() {
		return super.findAll(HostsBean.class);
	}

	public Collection findByPartialSN(Integer hwid, String partialSn) {
		// Prefix match: partialSn ABC becomes ABC%, so both ABC123 and ABCX match; a % or _ inside
		// partialSn also acts as a wildcard.
		return find("from HostsBean as h where h.hwid = ? and  h.serialNo like ?",
				new Object[] { hwid, partialSn + "%" });
	}

	public HostsBean findByIp(String cpeIp_) {
		List list = find("from HostsBean as h where h.url like ?",
				toArray("%" + cpeIp_ + "%"));
		if (list != null && list.size() > 0) {
			return (HostsBean) list.get(0);
		} else
			return null;
	}

	public HostsBean findByHwidAndSn(Integer hwid, String serialNo_) {
		List list = find(
				"from HostsBean as h where h.hwid = ? and  h.serialNo = ? ",
				new Object[] { hwid, serialNo_ });
		if (list != null && list.size() > 0) {
			return (HostsBean) list.get(0);
		} else
			throw throwUnchecked(new Exception("not find"));
	}

	public Collection findByIpM(String ip_) {
		return find(
				"FROM HostsBean o WHERE o.url like concat(concat('http://',?),'/%') OR o.url like concat(concat('http://',?),':%') OR o.url=concat('http://',?) ORDER BY o.lastContact DESC",
				new Object[] { ip_, ip_, ip_ });
	}

	public Collection findByCustomerId(String customer_id_) {
		return find("from HostsBean as h where h.customerId=?", customer_id_);
	}

	public void delete(HostsBean bean) {
		// Backups and configurations are removed by host id before the host row, while getId still
		// refers to it.
		HomeLocator.getBackupHome().delBackupsByHostId(bean.getId());
		HomeLocator.getConfigurationHome().deleteByHostId(bean.getId());

		// Uploaded files sit in a directory named after the serial number under the uploads dir,
		// and it is removed only if it exists.
		File dir = new File(AppUtils.getUploadsDir() + File.separator
				+ bean.getSerialNo());
		if (dir.exists()) {
			NetUtils.deleteRecursively(dir);
		}
		super.delete(bean);
	}

	public int getCount() {
		// Counts every host; the query has no placeholders, so an empty parameter array is passed.
		return super.getCountByQuery("from "
				+ HostsBean.class.getSimpleName() + "", new Object[] {});
	}

	public int getCountByHwid(Integer hwid) {
		return getCountByQuery("from " + HostsBean.class.getSimpleName()
				+ " h where h.hwid=?", toArray(hwid));

	}

	public List findByHwid(Integer hwid) {
		return find("from HostsBean as h where h.hwid=?", toArray(hwid));

	}

	public List findByAreaId(Long aid) {
		return find("from HostsBean as h where h.areaId=?", toArray(aid));
	}

	public List findByProfileName(String profile_name) {
		return find("from HostsBean as h  where h.profileName = ? ",
				toArray(profile_name));
	}

	public void updateConfigNameNull(String configName) {
		// Bulk HQL update that clears configName to NULL on every host currently set to that name.
		super.updateByQuery(
				"update HostsBean h set h.configName=NULL where h.configName=?",
				toArray(configName));

	}

	public void updateNewConfigName(String old_config_name, String new_config_name) {
		// Values bind in placeholder order: the new name for set, then the old name for where.
		updateByQuery(
				"update HostsBean h set h.configName = ? where h.configName = ? ",
				toArray(new_config_name, old_config_name));

	}

	public void updateAllConReqAuth(Boolean conReqAuth, String conReqUser,
			String conReqPass) {
		// There is no WHERE clause, so these credentials are written to every host row.
		updateByQuery(
				"update HostsBean h set h.conReqAuth=? , h.conReqUser = ? , h.conReqPass = ?",
				toArray(conReqAuth, conReqUser, conReqPass));

	}

	public List getSoftwareVersionList() {

		return find(
				"SELECT DISTINCT h.currentSoftware FROM HostsBean h GROUP BY h.currentSoftware ",
				null);
	}

	public Collection findAllByPage(long currentPageStartRow, long pageSize) {
		// Both longs are narrowed to int for paging; a value above Integer.MAX_VALUE wraps to a
		// negative int.
		return super.findPageByQuery("from HostsBean h", null,
				(int) currentPageStartRow, (int) pageSize);
	}

	// Throws a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException throwUnchecked(
			Throwable thrown) throws T {
		// T is inferred as an unchecked type at the call site, so the checked Exception needs no
		// throws clause.
		throw (T) thrown;
	}

}
