/*
 * Pageable table of devices. Each row shows a checkbox bound to its host, the address, serial
 * number, hardware maker and model, area, and software and hardware versions. It also holds links
 * to details, parameter browsing and deletion. Maker, model and area come from lookups made while
 * each row is rendered.
 */
package acs.web.resource;

import java.util.List;

import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.form.Check;
import org.apache.wicket.markup.html.list.ListItem;
import org.apache.wicket.markup.html.list.PageableListView;
import org.apache.wicket.model.Model;

import x.acs.bean.Area;
import x.acs.bean.HardwareModelBean;
import x.acs.bean.HostsBean;
import x.acs.main.HomeLocator;

final class HostListView extends PageableListView {
	/**
	 * Used only for the page's logger.
	 */
	FilterCPEListPage page;

	// the page length argument is ignored; 15 rows per page are always shown
	HostListView(FilterCPEListPage page, String id, List hosts, int pageLength) {
		super(id, hosts, 15);
		this.page = page;

	}

	protected final void populateItem(ListItem listItem) {
		HostsBean host = (HostsBean) listItem.getModelObject();

		Check selected = new Check("selected", new Model(host));

		listItem.add(selected);
		listItem.add(new Label("ip", host.getIpAddress()));
		listItem.add(new Label("sn", host.getSerialNo()));

		// A failed hardware model lookup logs the id and shows empty cells. The labels must still
		// be added, because every row needs each component id.
		try {
			HardwareModelBean model = HomeLocator.getHardwareModelHome().findByPrimaryKey(host.getHwid());

			listItem.add(new Label("manufactor", model.getManufacturer()));
			listItem.add(new Label("type", model.getDisplayName()));
		} catch (Exception ex) {
			page.log.error("can not find hardware model by id" + host.getHwid());
			listItem.add(new Label("manufactor", ""));
			listItem.add(new Label("type", ""));
		}

		// A host with no area, or one whose area lookup fails, gets an empty area cell.
		if (host.getAreaId() != null)
			try {
				Area area = HomeLocator.getAreaHome().getArea(host.getAreaId());

				listItem.add(new Label("area", area.getName()));
			} catch (Exception e) {

				listItem.add(new Label("area", ""));
			}
		else {
			listItem.add(new Label("area", ""));
		}

		listItem.add(new Label("softVersion", host.getCurrentSoftware()));
		listItem.add(new Label("hardVersion", host.getHardware()));
		listItem.add(new CpeInfoLink(this, "detail", host));

		listItem.add(new ParamSetBrowserOpenLink(this, "browser", host));

		listItem.add(new DeleteHostLink(this, "delete", host));
	}
}
