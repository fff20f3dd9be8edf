/*
 * Upgrade history page. It reads four optional filters (serial number, address, old and target
 * version) from the request and prefills the search form with them. It then shows matching tasks
 * in a paged view of 15 rows with a navigator and a feedback panel. delTask deletes one task
 * through the upgrade task home.
 */
package x.acs.web.software;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.wicket.markup.html.navigation.paging.PagingNavigator;
import org.apache.wicket.markup.html.panel.FeedbackPanel;
import org.apache.wicket.request.IRequestParameters;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.bean.UpgradeTask;
import x.acs.main.HomeLocator;
import acs.web.BasePage;

/**
 * 设备升级历史
 */
@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class UpgradeTaskPage extends BasePage {
	
	Log log = LogFactory.getLog(UpgradeTaskPage.class);
	
	FeedbackPanel feedback;
	
	
	/**
	 * 序列号
	 */
	String sn;
	
	/**
	 * 设备地址
	 */
	String ipAddr;
	
	String oldVer;
	
	String targetVer;
	
 	public UpgradeTaskPage() {
 		// Request parameters cover both the query string and POST data, and a missing filter comes
 		// back as null.
 		final IRequestParameters params = getRequest().getRequestParameters();
		sn = params.getParameterValue("sn").toString();
		ipAddr = params.getParameterValue("ipAddr").toString();
		oldVer = params.getParameterValue("oldVer").toString();
		targetVer = params.getParameterValue("targetVer").toString();

		final TaskSearchForm searchForm = new TaskSearchForm("search", sn, ipAddr, oldVer, targetVer);
		this.add(searchForm);

		// The filter fields are assigned before the provider and view are built, and both take
		// this page as an argument.
		UpgradeTaskProvider provider = new UpgradeTaskProvider(this);

		// 15L is the number of tasks shown per page.
		UpgradeTaskView tasks = new UpgradeTaskView(this, "tasks", provider, 15L);
		this.add(tasks);
		this.add(new PagingNavigator("navigator", tasks));
		feedback = new FeedbackPanel("feedback");
		this.add(feedback);
	}
 	
 	/**
 	 * Deletes only the stored task; the page is not re-rendered here.
 	 */
 	final void delTask(UpgradeTask task) {
 		//删除Task
 		HomeLocator.getUpgradeTaskHome().deleteUpgradeTask(task);
 	}
}
