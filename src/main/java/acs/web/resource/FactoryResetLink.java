/*
 * Ajax link on the CPE test page that asks CPEBean to factory-reset the device in page.host and
 * reports the outcome in a browser alert.
 */
package acs.web.resource;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.extensions.ajax.markup.html.IndicatingAjaxLink;

import x.acs.cwmp.FactoryResetResponse;
import x.acs.bean.CPEBean;
import x.acs.util.AppUtils;

final class FactoryResetLink extends IndicatingAjaxLink {
		
		private CpeTestPage page;

		FactoryResetLink(CpeTestPage page, String id) {
			super(id);
			this.page=page;
		}

		@Override
		public final void onClick(AjaxRequestTarget target) {
			try {
				FactoryResetResponse res = CPEBean.getInstance()
						.FactoryReset(page.host);
				// A null response counts as no answer from the device, and any exception goes to
				// alertException instead.
				if (res == null) {
					AppUtils.alert(target, "设备无响应");
					return;
				}
				AppUtils.alert(target, "操作完成");
				return;
			} catch (Exception e) {
				AppUtils.alertException(target, e);
				return;
			}

		}
	}
