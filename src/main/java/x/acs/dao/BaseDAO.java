/*
 * Wraps Spring's HibernateTemplate in one set of persistence helpers that the DAOs here inherit:
 * save, update and delete of single entities, HQL finders, paged and top-N queries, bulk
 * statements and row counts. Each plain finder first sets the template's max-results value to 0,
 * so a limit left by an earlier call cannot cut its result. Paged queries, bulk statements and
 * delete-all are passed as callback objects to the template's execute methods. toArray packs
 * values for the '?' placeholders in order.
 */
package x.acs.dao;

import java.io.Serializable;
import java.util.List;

import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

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
public class BaseDAO extends HibernateDaoSupport implements IBaseDAO {
	/** 返回值中包括主键 */
	@Override
	public Serializable save(Object entity) {
		return getHibernateTemplate().save(entity);
	}

	@Override
	public void update(Object entity) {
		getHibernateTemplate().update(entity);
	}

	@Override
	public void saveOrUpdate(Object entity) {
		getHibernateTemplate().saveOrUpdate(entity);
	}

	/** 根据HQL 批量更新 。注意：hql 里别名 as 的使用！！！ */
	@Override
	public void updateByQuery(final String hql, final Object[] values) {
		// The callback gets this DAO, the HQL and the values; whatever execute returns is
		// discarded.
		getHibernateTemplate().execute(new VoidUpdateCallback(this, hql, values));
	}

	@Override
	public void delete(Object entity) {
		getHibernateTemplate().delete(entity);
	}

	@Override
	public void delete(Class entityClass, Serializable id) {
		// Uses load rather than get, so an id with no row fails at the delete instead of passing
		// null on.
		getHibernateTemplate().delete(load(entityClass, id));
	}

	/** 删除所有实体类的某个Entity。 返回受影响的行数。 */
	@Override
	public Integer deleteAll(final Class entityClass) {
		// The result of execute is cast to Integer, so the callback has to return one.
		return (Integer) getHibernateTemplate().execute(new DeleteAllCallback(this, entityClass));
	}

	/** 返回指定对象的所有实例 */
	@Override
	public List findAll(Class entityClass) {
		// Uses the fully qualified class name as the entity name, for example 'from
		// x.acs.bean.ConfigurationBean'.
		getHibernateTemplate().setMaxResults(0);
		return getHibernateTemplate().find("from " + entityClass.getName());
	}

	@Override
	public Object load(Class entityClass, Serializable id) {
		return getHibernateTemplate().load(entityClass, id);
	}

	@Override
	public Object get(Class entityClass, Serializable id) {
		return getHibernateTemplate().get(entityClass, id);
	}

	@Override
	public List findByNamedQuery(String namedQuery) {
		getHibernateTemplate().setMaxResults(0);
		return getHibernateTemplate().findByNamedQuery(namedQuery);
	}

	@Override
	public List findByNamedQuery(String namedQuery, Object value) {
		getHibernateTemplate().setMaxResults(0);
		return getHibernateTemplate().findByNamedQuery(namedQuery,
				value);
	}

	@Override
	public List findByNamedQuery(String namedQuery, Object[] values) {
		getHibernateTemplate().setMaxResults(0);
		return getHibernateTemplate().findByNamedQuery(namedQuery,
				values);
	}

	@Override
	public List find(String hql) {
		// Zero means no row limit.
		getHibernateTemplate().setMaxResults(0);
		return getHibernateTemplate().find(hql);
	}

	@Override
	public List find(String hql, Object value) {
		getHibernateTemplate().setMaxResults(0);
		return getHibernateTemplate().find(hql, value);
	}

	@Override
	public List find(String hql, Object[] values) {
		getHibernateTemplate().setMaxResults(0);
		return getHibernateTemplate().find(hql, values);
	}

	@Override
	public List findTop(String hql, int topNum) {
		// The value is the maximum number of rows, not an offset. It is set on this query alone,
		// not on the template that concurrent calls share.
		return findPageByQuery(hql, null, 0, topNum);
	}

	@Override
	public List findTop(String hql, Object[] values, int topNum) {
		return findPageByQuery(hql, values, 0, topNum);
	}

	/** 是实现分页查询的一个公用方法。 */
	public List findPageByQuery(final String hql, final Object[] values,
			final int startIndex, final int pageSize) {
		// executeFind expects the callback to return a List. startIndex is the first row and
		// pageSize the number of rows; findTop passes 0 and topNum, so it gets the first topNum
		// rows.
		return getHibernateTemplate().executeFind(
				new PagedQueryCallback(this, hql, values, startIndex, pageSize));
	}

	/** 根据HQL 删除。注意：hql 里别名 as 的使用！！！返回受影响的行数 */
	@Override
	public Integer deleteByQuery(final String hql, final Object[] values) {
		return (Integer) getHibernateTemplate().execute(new UpdateCountCallback(this, hql, values));
	}

	/** 根据HQL 获取一个实体类 */
	@Override
	public Object get(final String hql, final Object[] values) {
		Object obj = null;

		// Unlike the finders, this does not reset the template's max results before querying.
		List result = getHibernateTemplate().find(hql, values);

		if (null == result || result.isEmpty())
			obj = null;
		else
			obj = result.get(0);

		return obj;
	}

	/** 根据HQL 获取一个实体类(一个参数) */
	@Override
	public Object get(final String hql, final Object value) {

		// The query runs once to test for rows and a second time to take the first row, so one
		// result costs two round trips.
		if (getHibernateTemplate().find(hql, value).isEmpty()) {
			return null;
		}

		return getHibernateTemplate().find(hql, value).get(0);
	}

	/** 根query获取对象个数。 */
	@Override
	public Integer getCountByQuery(final String hql, final Object[] values) {
		// hql must start at its from clause: 'from DataModelBean d ' becomes 'select count(*) from
		// DataModelBean d '. The count is parsed from its text, so either a Long or an Integer
		// result works.
		List hqlList = getHibernateTemplate().find("select count(*) " + hql,
				values);
		return Integer.parseInt(hqlList.listIterator().next().toString());
	}

	/** 清除当前Session */
	@Override
	public void cleanSession() {
		// Session.clear evicts every loaded entity and drops any changes that have not been
		// flushed yet.
		getHibernateTemplate().getSessionFactory().getCurrentSession().clear();
	}
	
    /**
     * To convert excessive parameters into object array.
     * 
     */
	public Object[] toArray(Object... values) 
	{
		// Returns the varargs array itself. For example, toArray(hostId, time) gives {hostId,
		// time} in placeholder order.
		return values;
	}
}
