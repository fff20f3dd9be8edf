package acs.web.resource;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.form.AjaxFormComponentUpdatingBehavior;

import x.acs.bean.PropertyBean;
import x.acs.bean.PropertyPK;
import x.acs.main.HomeLocator;
import x.acs.util.AppUtils;

/**
 * 设置ACS IP 响应处理。
 */
final class SaveAcsIpBehavior extends AjaxFormComponentUpdatingBehavior
{

    private CpeTestPage page;

    SaveAcsIpBehavior(CpeTestPage page, String event)
    {
        super(event);
        this.page = page;
    }

    /**
     * On every update of the component, this stores page.localIp under key (0, 1,
     * "sys.main.to.cpe.ip"). A failure is shown in an alert; nothing is repainted.
     */
    protected final void onUpdate(AjaxRequestTarget target)
    {
        try
        {
            PropertyBean pb = HomeLocator.getPropertyHome().findByPrimaryKey(
                new PropertyPK(0, 1, "sys.main.to.cpe.ip"));
            pb.setValue(page.localIp);
            HomeLocator.getPropertyHome().update(pb);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            AppUtils.alert(target, getComponent().getString("save.failure"));
        }
    }
}
