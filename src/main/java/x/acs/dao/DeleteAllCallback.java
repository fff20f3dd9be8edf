/*
 * Deletes every row of one entity class in a single bulk HQL statement and returns the number of
 * rows removed.
 */
package x.acs.dao;

import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

final class DeleteAllCallback implements HibernateCallback
{
	public final Object doInHibernate(Session session)
	{
		// For Template the statement is delete x.acs.bean.Template, since getName gives the fully
		// qualified class name.
		Query query = session.createQuery("delete "
				+ entityClass.getName());
		return new Integer(query.executeUpdate());
	}

	DeleteAllCallback(BaseDAO d, Class entityClass)
	{
		this.entityClass = entityClass;
	}

	private final Class entityClass;
}
