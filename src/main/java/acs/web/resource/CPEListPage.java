/*
 * Page that lists hosts 15 per page inside a form, with a check group so hosts can be deleted or
 * given a configuration template in one batch. One selectedHosts list is shared by the check group
 * and both batch buttons, so on submit the buttons see the hosts the user ticked. A modal window
 * holds the template selection panel, and its close callbacks receive this page. A label shows the
 * total host count, and delHost deletes one host through the hosts home.
 */
package acs.web.resource;

import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.wicket.extensions.ajax.markup.html.modal.ModalWindow;
import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.form.CheckGroup;
import org.apache.wicket.markup.html.form.CheckGroupSelector;
import org.apache.wicket.markup.html.form.Form;
import org.apache.wicket.markup.html.navigation.paging.PagingNavigator;
import org.apache.wicket.model.Model;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.bean.HostsBean;
import x.acs.main.HomeLocator;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class CPEListPage extends acs.web.BasePage
{
	Log log = LogFactory.getLog(CPEListPage.class);

	private static final long serialVersionUID = -7700689214001321916L;

	// 配置模板选择
	ModalWindow templateConfigWindow;

	/**
	 * The panel shown inside templateConfigWindow; it gets a reference to that window through
	 * parentWindow below.
	 */
	TempalteConfigSelectPanel templateConfigPanel;

	public CPEListPage()
	{
		HostsDataProvider dataProvider = new HostsDataProvider();
		CpeListDataView dataView = new CpeListDataView(this, "cpeList",
				dataProvider, 15);

		Form form = new CpeListForm(this, "form");

		ArrayList selectedHosts = new ArrayList();
		// On submit, CheckGroup writes the ticked items into this list, which the delete and
		// template buttons share.
		CheckGroup checkGroup = new CheckGroup("group", selectedHosts);
		form.add(checkGroup);
		// 全选、全不选
		CheckGroupSelector checkGroupSelector = new CheckGroupSelector(
				"groupselector");
		checkGroup.add(checkGroupSelector);
		// The data view sits inside the check group, so the Check components in its rows belong to
		// this group.
		checkGroup.add(dataView);

		checkGroup.add(new CpeListDeleteSelectedButton(this, "delButton",
				new Model(), form, selectedHosts));

		// 配置模板选择
		templateConfigWindow = new ModalWindow("templateConfigWindow");
		// The panel is created with the window's content id, which setContent needs in order to
		// accept it as the window body.
		templateConfigPanel = new TempalteConfigSelectPanel(
				templateConfigWindow.getContentId());
		templateConfigWindow.setInitialWidth(300);
		templateConfigWindow.setInitialHeight(200);
		templateConfigWindow.setAutoSize(false);
		this.add(templateConfigWindow);
		templateConfigPanel.parentWindow = templateConfigWindow;
		templateConfigWindow.setContent(templateConfigPanel);
		templateConfigWindow.setTitle(this
				.getString("batch.apply.config.template"));
		templateConfigWindow.setCookieName("templateConfigWindow");
		templateConfigWindow
				.setCloseButtonCallback(new ModalCloseCallback(this));
		templateConfigWindow
				.setWindowClosedCallback(new ModalClosedCallback(this));
		form.add(templateConfigWindow);

		checkGroup.add(new TemplateConfigButton(this, "applyConfigButton",
				new Model(), form, selectedHosts));

		// 导航链接
		PagingNavigator navigator = new PagingNavigator("navigator", dataView);
		checkGroup.add(navigator);

		// If the count query fails, the label shows 0 and the page still renders.
		long hostCount = 0;
		try
		{
			hostCount = HomeLocator.getHostsHome().getCount();
		}
		catch (Exception e)
		{
		}
		checkGroup.add(new Label("totalCount", hostCount));
		this.add(form);
	}

	/**
	 * Deletes the given host through the hosts home. It does not refresh the list itself.
	 */
	final void delHost(HostsBean host)
	{
		HomeLocator.getHostsHome().delete(host);
	}

}
