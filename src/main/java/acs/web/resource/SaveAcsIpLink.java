/*
 * Ajax link that writes the page's localIp into the stored property sys.main.to.cpe.ip and
 * confirms the new value in a browser alert.
 */
package acs.web.resource;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.extensions.ajax.markup.html.IndicatingAjaxLink;

import x.acs.bean.PropertyBean;
import x.acs.bean.PropertyPK;
import x.acs.main.HomeLocator;
import x.acs.util.AppUtils;

/**
 * 设置ACS IP
 */
final class SaveAcsIpLink extends IndicatingAjaxLink
{

    private CpeTestPage page;

    SaveAcsIpLink(CpeTestPage page, String id)
    {
        super(id);
        this.page = page;
    }

    /**
     * Same write as SaveAcsIpBehavior. The alert tells whether the update succeeded.
     */
    public final void onClick(AjaxRequestTarget target)
    {
        try
        {
            // Read, change and write back: if the lookup fails or yields null, the following calls
            // throw and the catch shows the save-failure alert instead of the confirmation.
            PropertyBean pb = HomeLocator.getPropertyHome().findByPrimaryKey(
                new PropertyPK(0, 1, "sys.main.to.cpe.ip"));
            pb.setValue(page.localIp);
            HomeLocator.getPropertyHome().update(pb);
            AppUtils.alert(target, "ACS管理 IP设置为" + page.localIp);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            AppUtils.alert(target, getString("save.failure"));
        }
    }
}
