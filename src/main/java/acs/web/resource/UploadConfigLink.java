/*
 * Ajax link that has the page's device upload its vendor configuration file to this server and
 * shows the result in the page's cfgContent component. It sends an Upload request naming a URL on
 * this server. If the reply is an UploadResponse, it polls the configuration store for a row keyed
 * by host id and file name until one appears or page.checkTimeout seconds pass. Every outcome,
 * errors included, ends as text in cfgContent, which is repainted at the end.
 */
package acs.web.resource;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.extensions.ajax.markup.html.IndicatingAjaxLink;

import x.acs.bean.CPEBean;
import x.acs.bean.ConfigurationBean;
import x.acs.bean.ConfigurationPK;
import x.acs.main.HomeLocator;
import x.acs.message.Response;
import x.acs.message.UploadRequest;
import x.acs.message.UploadResponse;
import x.acs.servlet.CwmpSettings;

/**
 * 上传配置文件
 */
final class UploadConfigLink extends IndicatingAjaxLink
{

    private CpeTestPage page;

    UploadConfigLink(CpeTestPage page, String id)
    {
        super(id);
        this.page = page;
    }

    public final void onClick(AjaxRequestTarget target)
    {
        UploadRequest request = new UploadRequest();
        request.commandKey = CwmpSettings.commandKey;
        request.fileType = "1 Vendor Configuration File";
        request.delaySeconds = 3;
        // The URL is built from page.localIp and the page's HTTP port; host id 7 and time 12345
        // give the path /uploadcfg/7/12345.cfg.
        String urlPrefix = "http://" + page.localIp + ":" + page.getHttpPort();
        long time = System.currentTimeMillis();
        request.url = urlPrefix + "/uploadcfg/" + page.host.getId() + "/" + time + ".cfg";
        try
        {
            Response res = CPEBean.getInstance().Call(page.host, request,
                CwmpSettings.callTimeout);
            if (res instanceof UploadResponse)
            {
                boolean flag = false;
                // Must equal the last part of request.url. If it differs, the lookup never matches and
                // the loop ends only at the timeout.
                String name = time + ".cfg";
                page.log.debug("check cfg file " + name);
                long beginGetTestData = System.currentTimeMillis();
                // poll until the uploaded file shows up or the timeout passes
                while (!flag)
                {
                    ConfigurationPK pk = new ConfigurationPK(page.host.getId(), name);
                    ConfigurationBean cfg = HomeLocator.getConfigurationHome().findByPrimaryKey(pk);
                    if (cfg != null)
                    {
                        page.cfgContent.setDefaultModelObject(new String(cfg.getConfig()));
                        break;
                    }
                    if (System.currentTimeMillis() - beginGetTestData > page.checkTimeout * 1000L)
                    {
                        String msg = "操作返回正常，等了" + page.checkTimeout + "秒，"
                            + "还没有查看到上传的文件，估计出错了。";
                        page.cfgContent.setDefaultModelObject(msg);
                        flag = true;
                        break;
                    }
                    Thread.sleep(2000);
                }
            }
            else
            {
                // A reply of any other type, or none at all, is shown as error text and no polling
                // happens.
                if (res == null)
                {
                    page.cfgContent.setDefaultModelObject("操作返回异常，返回消息为NULL");
                }
                else
                {
                    page.cfgContent.setDefaultModelObject("操作返回异常，不是UploadResponse，" + "消息" + res.getMessageName());
                }
            }
        }
        catch (Exception e)
        {
            page.cfgContent.setDefaultModelObject("操作返回失败, 错误提示：" + e.getMessage());
        }
        target.add(page.cfgContent);
    }
}
