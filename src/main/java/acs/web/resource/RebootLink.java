/*
 * Ajax link that asks the device held by its page to reboot through the shared CPE bean and
 * reports the outcome in a browser alert.
 */
package acs.web.resource;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.extensions.ajax.markup.html.IndicatingAjaxLink;

import x.acs.bean.CPEBean;
import x.acs.message.RebootResponse;
import x.acs.util.AppUtils;

/**
 * 重启
 */
final class RebootLink extends IndicatingAjaxLink
{

    private CpeTestPage page;

    RebootLink(CpeTestPage page, String id)
    {
        super(id);
        this.page = page;
    }

    public final void onClick(AjaxRequestTarget target)
    {
        try
        {
            RebootResponse res = CPEBean.getInstance().Reboot(page.host, "");
            // A null response is treated as no reply from the device; any non-null response counts
            // as success, and exceptions are shown through alertException.
            if (res == null)
            {
                AppUtils.alert(target, "设备无响应");
            }
            else
            {
                AppUtils.alert(target, "操作完成，设备正在重启中");
            }
        }
        catch (Exception e)
        {
            AppUtils.alertException(target, e);
        }
    }
}
