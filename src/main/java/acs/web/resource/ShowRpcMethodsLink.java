/*
 * Ajax link that asks the page's device which RPC methods it supports and lists them in a browser
 * alert.
 */
package acs.web.resource;

import java.util.Arrays;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.extensions.ajax.markup.html.IndicatingAjaxLink;

import x.acs.bean.CPEBean;
import x.acs.message.GetRpcMethodsResponse;
import x.acs.util.AppUtils;

/**
 * 显示支持的方法
 */
final class ShowRpcMethodsLink extends IndicatingAjaxLink
{

    private CpeTestPage page;

    ShowRpcMethodsLink(CpeTestPage page, String id)
    {
        super(id);
        this.page = page;
    }

    public final void onClick(AjaxRequestTarget target)
    {
        try
        {
            GetRpcMethodsResponse res = CPEBean.getInstance().GetRPCMethods(page.host);
            // A null response makes res.methods throw inside the try, so the user sees the
            // exception alert rather than a printed null.
            AppUtils.alert(target, "支持的方法:" + Arrays.toString(res.methods));
        }
        catch (Exception e)
        {
            AppUtils.alertException(target, e);
        }
    }
}
