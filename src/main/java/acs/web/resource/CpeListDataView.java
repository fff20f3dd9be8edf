/*
 * Renders one row per host from the data provider: a checkbox bound to the host, address, serial,
 * hardware maker and model, contact times, versions, and links for detail, parameter browsing,
 * deletion and, only in test mode, testing. The page size passed to the parent is always 15,
 * whatever rowsPerPage holds. The CPE list page is kept so rows can write to its logger.
 */
package acs.web.resource;

import org.apache.wicket.ajax.markup.html.AjaxFallbackLink;
import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.form.Check;
import org.apache.wicket.markup.repeater.Item;
import org.apache.wicket.markup.repeater.data.DataView;
import org.apache.wicket.markup.repeater.data.IDataProvider;
import org.apache.wicket.model.Model;

import x.acs.bean.HardwareModelBean;
import x.acs.bean.HostsBean;
import x.acs.main.HomeLocator;
import x.acs.util.AppUtils;

/**
 * data view for showing cpe list
 * @see CPEListPage
 */
final class CpeListDataView extends DataView
{
	CPEListPage page = null;
	
    CpeListDataView(CPEListPage page, String id, IDataProvider dataProvider, long rowsPerPage)
    {
        super(id, dataProvider, 15L);
        
        this.page = page;
    }

    @Override
    protected final void populateItem(final Item item)
    {
        final HostsBean host = (HostsBean) item.getModelObject();
        
        // The checkbox model is the host itself, so the enclosing check group collects HostsBean
        // objects for the selected rows.
        Check c = new Check("selected", new Model(host));
        item.add(c);
    	
        item.add(new Label("ip", host.getIpAddress()));
        item.add(new Label("sn", host.getSerialNo()));
        
        try
		{
        	// If the lookup throws, or returns null so that getManufacturer throws, the catch logs
        	// the hwid and adds empty manufacturer and type labels so the row still renders.
        	HardwareModelBean hw = HomeLocator.getHardwareModelHome().findByPrimaryKey(host.getHwid());
            
        	item.add(new Label("manufactor", hw.getManufacturer()));
            item.add(new Label("type", hw.getDisplayName()));        	
		}
		catch(Exception e)
		{
			page.log.error("can not find hardware model by id" + host.getHwid());
			
        	item.add(new Label("manufactor", ""));
            item.add(new Label("type", ""));
		}        
        
        item.add(new Label("lastContact", AppUtils.formatTimestamp(host.getLastContact())));
        item.add(new Label("firstContact", AppUtils.formatTimestamp(host.getFirstContact())));
        
        item.add(new Label("softVersion", host.getCurrentSoftware()));
        item.add(new Label("hardVersion", host.getHardware()));
        
        item.add(new CpeDetailLink(this, "detail", host));
        item.add(new ParamBrowserLink(this, "browser", host));
        item.add(new CpeListDeleteHostLink(this, "delete", host));
        
        AjaxFallbackLink testlink = new TestHostLink(this,"test",host);
        item.add(testlink);
        
        // Outside test mode the test link is still added but hidden, so its component id keeps
        // matching the markup.
        if(!AppUtils.isTestMode())
        {
        	testlink.setVisible(false);
        }
    }
}
