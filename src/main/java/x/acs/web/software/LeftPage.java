/*
 * Menu page that shows the system version and three bookmarkable links: to the firmware file page,
 * the batch upgrade page and the upgrade task page.
 */
package x.acs.web.software;

import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.link.BookmarkablePageLink;
import org.apache.wicket.request.mapper.parameter.PageParameters;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.util.AppUtils;
import acs.web.BasePage;

/**
 * 左边菜单界面
 */
@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class LeftPage extends BasePage {
	private static final long serialVersionUID = 6443428417418670818L;
	
	public LeftPage() {
		//系统版本
		Label version = new Label("version", AppUtils.getVersion());
		add(version);
		
		// A single empty parameter set is shared by all three links, so each page opens with no
		// query parameters.
		PageParameters parameters = new PageParameters();
		BookmarkablePageLink fileLink = new BookmarkablePageLink("fileLink", FilePage.class, parameters);
		add(fileLink);
		
		BookmarkablePageLink batchLink = new BookmarkablePageLink("batchLink", BatchUpgradePage.class, parameters);
		add(batchLink);
		
		// Opened this way, UpgradeTaskPage finds no sn, ipAddr, oldVer or targetVer values and its
		// search fields start blank.
		BookmarkablePageLink taskLink = new BookmarkablePageLink("taskLink", UpgradeTaskPage.class, parameters);
		add(taskLink);
	}
}
