/*
 * Panel listing the RPC methods a device supports. It looks up the software detail record for the
 * host's hardware id and current software version. Each entry of that record's methods properties
 * becomes one row entry, and a list view of those rows is added. The owning modal window sets
 * parentWindow after creating the panel.
 */
package acs.web.resource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.wicket.markup.html.panel.Panel;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.bean.HostsBean;
import x.acs.bean.SoftwareDetailBean;
import x.acs.bean.SoftwareDetailPK;
import x.acs.main.HomeLocator;
import x.acs.web.error.ErrorPage;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class RpcMethodsModalPanel extends Panel {

	Log log = LogFactory.getLog(RpcMethodsModalPanel.class);

	public RpcMethodsModalWindow parentWindow;

	HostsBean host;

	public RpcMethodsModalPanel(String id,HostsBean host) {
		super(id);
		this.host = host;

		init();
	}
	
	private void init() {
		try {
			// 获取支持的方法
			SoftwareDetailPK pk = new SoftwareDetailPK(this.host.getHwid(), this.host.getCurrentSoftware());
			SoftwareDetailBean bean = HomeLocator.getSoftwareDetailHome().findByPrimaryKey(pk);

			List<RpcMethodEntry> methodList = new ArrayList<RpcMethodEntry>();
			// With no record the list is empty but still added, so the panel renders with no rows.
			if (bean != null) {

				Properties prop = bean.getMethodsProp();
				// Properties gives its keys in hash order, so the rows are not sorted.
				for (Iterator it = prop.keySet().iterator(); it.hasNext();) {
					Object keyObj = it.next();
					String key = String.valueOf(keyObj);
					String value = String.valueOf(prop.get(keyObj));

					RpcMethodEntry entry = new RpcMethodEntry(this, key, value);
					methodList.add(entry);
				}
			}

			RpcMethodsListView listView = new RpcMethodsListView(this, "methodList", methodList, 50);
			add(listView);
		} catch (Exception ex) {
			this.log.error(ex.getMessage(), ex);
			setResponsePage(ErrorPage.class);
		}
	}
}
