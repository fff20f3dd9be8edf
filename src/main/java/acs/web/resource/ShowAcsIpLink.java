/*
 * Ajax link that reads the stored property sys.main.to.cpe.ip and shows its value in a browser
 * alert; the page passed in is not kept.
 */
package acs.web.resource;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.extensions.ajax.markup.html.IndicatingAjaxLink;

import x.acs.bean.PropertyBean;
import x.acs.bean.PropertyPK;
import x.acs.main.HomeLocator;
import x.acs.util.AppUtils;

/**
 * 显示ACS IP
 */
final class ShowAcsIpLink extends IndicatingAjaxLink
{

    ShowAcsIpLink(CpeTestPage page, String id)
    {
        super(id);
    }

    public final void onClick(AjaxRequestTarget target)
    {
        try
        {
            PropertyBean pb = HomeLocator.getPropertyHome().findByPrimaryKey(
                new PropertyPK(0, 1, "sys.main.to.cpe.ip"));
            AppUtils.alert(target, "当前使用的ACS IP地址：" + pb.getValue());
        }
        catch (Exception e)
        {
            // On any failure the click ends silently, with no alert.
            return;
        }
    }
}
