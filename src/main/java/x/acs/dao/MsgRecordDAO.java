package x.acs.dao;

import java.util.Iterator;
import java.util.List;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.bean.MsgRecord;
import x.acs.bean.MsgRecordHome;

/**
 * Message records here are referenced by their fully qualified class name inside the queries.
 */
@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class MsgRecordDAO extends BaseDAO implements MsgRecordHome{

	public void saveRecord(MsgRecord mr) {
		this.save(mr);
	}

	public List findByIpDesc(String cpeIp) {
		return find("from "+MsgRecord.class.getName()+" m where m.cpeIp=? order by mTime desc", toArray(cpeIp));
	}

	public int countTotal() {
		return this.getCountByQuery("from "+MsgRecord.class.getName()+"  m ", toArray());
	}

	/**
	 * Trims the table to the newest count ids. For example, max id 1000 with count = 200 deletes
	 * ids up to 800 and keeps 801 to 1000.
	 */
	public void keepCount(long count) {
		String q="select max(id) from "+MsgRecord.class.getName()+"  m ";
		List list = this.getHibernateTemplate().find(q);
		Iterator it=list.listIterator();
		// An aggregate query always returns exactly one row, so next() has a value even when the
		// table is empty.
		Object maxId = it.next();
		// max(id) is null when there are no records, so there is nothing to delete
		if (maxId == null) {
			return;
		}
		long id = Long.parseLong(maxId.toString());
		long to=id-count;
		this.deleteByQuery("delete from "+MsgRecord.class.getName()+" m where m.id <= ?", toArray(to));
	}

	public void delByIp(String cpeIp_) {
		this.deleteByQuery("delete from "+MsgRecord.class.getName()+" m where m.cpeIp=?", toArray(cpeIp_));
	}

}
