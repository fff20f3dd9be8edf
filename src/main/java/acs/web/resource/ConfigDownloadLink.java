/*
 * Pushes the configuration chosen in the recovery form to the device and reports the outcome in
 * the form's content label. The click first marks the host record with a forced configuration and
 * its name. It then sends a download request that points back to this server. Finally it polls the
 * host record until a download time shows up or the wait runs out. The whole wait happens inside
 * the Ajax request, so the busy indicator can stay up for about checkTimeout seconds.
 */
package acs.web.resource;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.extensions.ajax.markup.html.IndicatingAjaxLink;

import x.acs.bean.CPEBean;
import x.acs.bean.HostsBean;
import x.acs.main.HomeLocator;
import x.acs.message.DownloadRequest;
import x.acs.message.DownloadResponse;
import x.acs.message.Response;
import x.acs.servlet.CwmpSettings;
import x.acs.util.AppUtils;

final class ConfigDownloadLink extends IndicatingAjaxLink {
	private CpeTestPage.RecoveryCfgForm form;

	ConfigDownloadLink(CpeTestPage.RecoveryCfgForm form, String id) {
		super(id);
		this.form = form;
	}

	public final void onClick(AjaxRequestTarget target) {
		// With nothing chosen there is nothing to send, and the label is not repainted.
		if (this.form.config == null) {
			return;
		}

		// 将数据库内容设置为等待下载
		HostsBean theHost = null;
		try {
			// A failed lookup or a non-numeric hostId is printed and leaves theHost null, which
			// the alert below handles.
			theHost = HomeLocator.getHostsHome().findByPrimaryKey(Integer.parseInt(this.form.page.hostId));
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		// If the host is gone, an alert is shown and nothing is sent.
		if (theHost == null) {
			AppUtils.alert(target, "设备已不存在");
			return;
		} else {
			theHost.setCfgforce(true);
			theHost.setCfgName(this.form.config.getName());
			HomeLocator.updateObject(theHost);
		}

		// 发送下载请求
		String cfgUrl = "http://" + this.form.page.localIp + ":" + this.form.page.getHttpPort();
		cfgUrl = cfgUrl + "/cfg/" + this.form.page.host.getId();
		DownloadRequest downloadRequest = new DownloadRequest(CwmpSettings.commandKey, cfgUrl, "3 Vendor Configuration File");
		downloadRequest.targetFileName = this.form.config.getName();
		downloadRequest.fileSize = this.form.config.getConfig().length;

		// 发送下载请求
		try {
			Response response = CPEBean.getInstance().Call(this.form.page.host, downloadRequest, CwmpSettings.callTimeout);
			if ((response instanceof DownloadResponse)) {
				boolean finished = false;
				long begin = System.currentTimeMillis();
				while (!finished) {
					HostsBean newBean = HomeLocator.getHostsHome().findByPrimaryKey(this.form.page.host.getId());
					// A download counts only if its recorded time lies within the last
					// checkTimeout seconds, so an older download is not taken for this one. With
					// checkTimeout 30 and 2 s sleeps there are about 15 polls before giving up.
					if ((newBean.getCfgDownloadTime() != null) && (System.currentTimeMillis() - newBean.getCfgDownloadTime().getTime() < this.form.page.checkTimeout * 1000L)) {
						this.form.content.setDefaultModelObject("CPE已下载配置文件，请到CPE上查看是否已恢复。\n 下载状态：" + newBean.getCfgDownloadStatus());

						finished = true;
					} else if (System.currentTimeMillis() - begin > this.form.page.checkTimeout * 1000L) {
						this.form.content.setDefaultModelObject("操作返回正常，等了" + this.form.page.checkTimeout + "秒，还没有检测到CPE下载配置，估计出错了。");
						finished = true;
					} else {
						Thread.sleep(2000L);
					}
				}
			} else if (response == null) {
				this.form.content.setDefaultModelObject("操作返回异常，返回消息为NULL");
			} else {
				this.form.content.setDefaultModelObject("操作返回异常，不是DownloadResponse，消息" + response.getDescription());
			}
		} catch (Exception ex) {
			this.form.content.setDefaultModelObject("操作异常：" + ex.getMessage());
		}

		target.add(this.form.content);
	}
}
