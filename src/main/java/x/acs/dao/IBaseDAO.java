/*
 * Declares generic persistence operations: save, update and delete of single objects, bulk delete
 * and update by query, lookup by id, HQL and named queries with positional parameters, top-N and
 * count queries, and session cleanup. Query parameters are passed either as one object or as an
 * array bound in placeholder order.
 */
package x.acs.dao;

import java.io.Serializable;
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
public interface IBaseDAO {

	
	public void update(Object value);
	/**
	 * Returns a Serializable, the same type that delete, load and get take as the id.
	 */
	public Serializable save(Object value);
	public void saveOrUpdate(Object value);
	public  void updateByQuery(String queryString, Object[] params);
 
	public void delete(Object value);
	public void delete(Class entityClass, Serializable id);
 	  
	public Integer deleteAll(Class entityClass);
	public Integer deleteByQuery(String queryString, Object[] params);
	public List findAll(Class entityClass);
	public Object load(Class entityClass, Serializable id);
	public Object get(Class entityClass, Serializable id);
	/**
	 * The array form binds params to the ? placeholders by position, while the single-object form
	 * below binds one value.
	 */
	public Object get(String query, Object[] params);
	
	public Object get(String query, Object param);
	public List findByNamedQuery(String queryName);
	public List findByNamedQuery(String queryName, Object param);
	
	public List findByNamedQuery(String queryName, Object[] params);
	public List find(String queryString);
	public List find(String queryString, Object param);
  
	public List find(String queryString, Object[] params);
  
	public List findTop(String queryString, int topNum);
	/**
	 * topNum caps the number of rows returned by the parameterised query.
	 */
	public List findTop(String queryString, Object[] params, int topNum);
	/**
	 * Takes a from query like the ones passed to find, for example from HostsBean, and returns the
	 * number of matching rows.
	 */
	public Integer getCountByQuery(String queryString, Object[] params);
	public void cleanSession();
}
