/*
 * Lists CPE hosts selected by a filter from the request parameters, shown 15 per page with paging.
 * "displayName" and "manufacturer" first find matching hardware models and then collect the hosts
 * of each model. "area" parses the filter value as a numeric area id. The list sits inside a check
 * group so hosts can be ticked for the delete and change-area buttons. An area-selection modal
 * window is wired to this page through its close callbacks. reloadPage rebuilds the page with the
 * same filter so the list is queried again after changes.
 */
package acs.web.resource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.wicket.extensions.ajax.markup.html.modal.ModalWindow;
import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.form.CheckGroup;
import org.apache.wicket.markup.html.form.CheckGroupSelector;
import org.apache.wicket.markup.html.form.Form;
import org.apache.wicket.markup.html.navigation.paging.PagingNavigator;
import org.apache.wicket.model.Model;
import org.apache.wicket.request.mapper.parameter.PageParameters;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.bean.HardwareModelBean;
import x.acs.bean.HostsBean;
import x.acs.main.HomeLocator;
import acs.web.BasePage;

/**
 * 按CPE型号, 厂家, 区域等查找, 显示列表
 */
@SuppressWarnings("serial")
@Keep @KeepClassMemberNames @KeepPublicProtectedClassMemberNames @KeepPublicGettersSetters @KeepPublicClassMembers
@KeepPublicClassMemberNames
public class FilterCPEListPage extends BasePage {
	Log log = LogFactory.getLog(FilterCPEListPage.class);
	String filter;
	String filterValue;
	public FilterCPEListPage() {
		filter = getRequest().getRequestParameters().getParameterValue("filter").toString();
		filterValue = getRequest().getRequestParameters().getParameterValue("filterValue").toString();
		Collection<HostsBean> list = new ArrayList<HostsBean>();
		try {
			// Any other filter value leaves the list empty. An exception is logged and keeps
			// whatever hosts were already added.
			if (filter.equals("displayName")) {
				Collection<HardwareModelBean> hwlist = 
					HomeLocator.getHardwareModelHome().findByDisplayName(filterValue);
				for (HardwareModelBean hw: hwlist) {
					list.addAll(HomeLocator.getHostsHome().findByHwid(hw.getId()));
				}
			} else if (filter.equals("manufacturer")) {
				Collection<HardwareModelBean> hwlist = 
					HomeLocator.getHardwareModelHome().findByManufacturer(filterValue);
				for (HardwareModelBean hw: hwlist) {
					list.addAll(HomeLocator.getHostsHome().findByHwid(hw.getId()));
				}
			} else if (filter.equals("area")) {
				list.addAll(HomeLocator.getHostsHome().findByAreaId(Long.parseLong(filterValue)));
			}
		} catch (Exception e) {
			log.error("get hosts exception ", e);
		}
		// The cast holds because list was created as an ArrayList; 15 is the number of rows per
		// page.
		HostListView hostListView = new HostListView(this, "cpeList", (List<HostsBean>) list, 15);	

		Form form = new FilterCPEListForm(this, "form");
		areaSelectModal = new AreaSelectWindow("areaSelectModal");
		areaSelectPanel = new AreaSelectPanel(areaSelectModal.getContentId());
		
		// Receives the hosts the user ticks, since it is the check group's model.
		groupList = new ArrayList<HostsBean>(); // 集合内容为CheckGroup要显示选择项
		group = new CheckGroup("group", groupList); // 所有checkbox都放入这里

		// The group nests inside the form, and the selector, rows, buttons, count and navigator
		// nest inside the group.
		form.add(group); // form include group

		// 添加用于全选checkbox到group
		CheckGroupSelector checkGroupSelector = new CheckGroupSelector(
				"groupselector");
		group.add(checkGroupSelector);

		group.add(hostListView);
		
		//删除 等CPE列表按钮
		DeleteSelectedButton delButton = new DeleteSelectedButton(this, "delButton", new Model(), form);
		group.add(delButton);
		
		FilterCPEListAreaSelectButton changeAreaButton = new FilterCPEListAreaSelectButton(this, "changeAreaButton", new Model(), form);
		group.add(changeAreaButton); //改区域

		// Counts every matched host, not just the rows on the current page.
		Label totalHostCount = new Label("totalCount", list.size());
		group.add(totalHostCount);
		
		PagingNavigator navigator = new PagingNavigator("navigator", hostListView);
		group.add(navigator);
	
		this.add(areaSelectModal);
		// Gives the panel a reference back to its window before the window is given the panel as
		// its content.
		areaSelectPanel.parentWindow = areaSelectModal;
		areaSelectModal.setContent(areaSelectPanel);
		areaSelectModal.setCloseButtonCallback(new FilterCPEListCloseButtonCallback(this));
		areaSelectModal.setWindowClosedCallback(
				new FilterCPEListWindowClosedCallback(this));
		form.add(areaSelectModal);
		
		this.add(form);
	}
	
	ModalWindow areaSelectModal;
	AreaSelectPanel areaSelectPanel;
	
	ArrayList groupList; //集合内容为CheckGroup要显示选择项
	CheckGroup group; //所有Checkbox（及其内的value）都和这个联系在一起
	
	/**
	 * Deletes the host record through the hosts home.
	 */
	final void delHost(HostsBean bean) {
		HomeLocator.getHostsHome().delete(bean); //删除主机
	}
	
	protected void reloadPage() {
		log.debug("do reload page");
		PageParameters parameters = new PageParameters();
		// Reuses the current filter and value so the new page runs the same query and shows the
		// changed list.
		parameters.set("filter", filter);
		parameters.add("filterValue", filterValue);
		
		this.setResponsePage(FilterCPEListPage.class, parameters);
	}
}
