/*
 * Sidebar page that shows the application version and four bookmarkable links: to the default CPE
 * configuration, CPE profile, TR data model file and area tree pages. Each component is added
 * under the markup id given as its first argument, which the page markup must contain.
 */
package acs.web.system;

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
 * 左边栏Page
 * 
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
		Label version = new Label("version", AppUtils.getVersion());
		add(version);
		
		// One empty parameter set is shared by all four links, so none of their URLs carries query
		// parameters.
		PageParameters params = new PageParameters();
		
		BookmarkablePageLink cpeAuth = new BookmarkablePageLink("cpeAuthLink", DefaultCPEConfigPage.class, params);
		add(cpeAuth);
		
		BookmarkablePageLink cpeMgr = new BookmarkablePageLink("cpeMgrLink", CpeProfilePage.class, params);
		add(cpeMgr);	
		
		BookmarkablePageLink dataModelFile = new BookmarkablePageLink("dataModelFileLink", TRDataModelPage.class, params);
		add(dataModelFile);
		
		BookmarkablePageLink areaMgr = new BookmarkablePageLink("areaLink", AreaTreePage.class, params);
		add(areaMgr);	
	}
}
