/*
 * Runs a parameterised HQL update or delete only for its effect and returns null, for callers that
 * do not need the row count.
 */
package x.acs.dao;

import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

final class VoidUpdateCallback implements HibernateCallback
{
	public final Object doInHibernate(Session session)
	{
		Query query = session.createQuery(this.queryString);

		if (params != null)
		{
			// Binds params[i] to the zero-based placeholder i; a null params array leaves the
			// query without bound values.
			for (int i = 0; i < params.length; i++)
			{
				query.setParameter(i, params[i]);
			}
		}

		query.executeUpdate();
		return null;
	}

	VoidUpdateCallback(BaseDAO b, String queryString, Object[] params)
	{
		this.queryString = queryString;
		this.params = params;
	}

	private final String queryString;
	private final Object[] params;
}
