/*
 * Runs an HQL query with positional parameters and returns one page of its results as a list, for
 * use as a HibernateCallback.
 */
package x.acs.dao;

import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

final class PagedQueryCallback implements HibernateCallback
{
	public final Object doInHibernate(Session session)
	{
		Query query = session.createQuery(this.queryString);

		if (params != null)
		{
			for (int i = 0; i < params.length; i++)
			{
				// Hibernate counts positions from zero, so params[0] fills the first ? in the
				// query.
				query.setParameter(i, params[i]);
			}
		}
		// With firstResult 20 and maxResults 10, the rows at offsets 20 through 29 come back.
		query.setFirstResult(firstResult);
		query.setMaxResults(maxResults);
		return query.list();
	}

	PagedQueryCallback(BaseDAO b, String queryString, Object[] params,
			int firstResult, int maxResult)
	{
		this.queryString = queryString;
		this.params = params;
		this.firstResult = firstResult;
		this.maxResults = maxResult;
	}

	private final String queryString;
	private final Object[] params;
	private final int firstResult;
	private final int maxResults;
}
