/*
 * Supplies hosts to a pageable view: iterator fetches one page of hosts from the hosts home by
 * offset and count, size asks the home for the total, and detach clears the cached page at the end
 * of the request.
 */
package acs.web.resource;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import org.apache.wicket.markup.repeater.data.IDataProvider;
import org.apache.wicket.model.IModel;
import org.apache.wicket.model.Model;

import x.acs.main.HomeLocator;

/**
 * data provider for hosts
 * @see CPEListPage
 */
final class HostsDataProvider implements IDataProvider
{
    private static final long serialVersionUID = 1L;

    /**
     * Holds the most recently fetched page; iterator replaces it with the collection returned by
     * the home.
     */
    private Collection hosts = Collections.synchronizedList(new ArrayList());

    HostsDataProvider()
    {
        
    }

    public Iterator iterator(long first, long count)
    {
    	hosts = HomeLocator.getHostsHome().findAllByPage(first,count);

        return hosts.iterator();
    }

    public IModel model(Object object) 
    {
        return new Model((Serializable)object);
    }

    public long size() 
    {
    	try
    	{
    		return HomeLocator.getHostsHome().getCount();
    	}
    	catch(Exception e)
    	{
    		e.printStackTrace();
    		// A failed count is printed and reported as zero rows, so the view shows an empty
    		// list.
    		return 0;
    	}
    }

    public void detach()
    {
        hosts.clear();
    }
}
