package acs.web.configure;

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
 * 左栏导航页面所对应的页面类
 */
@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class LeftPage extends BasePage{
	/*
	 * ACS系统版本显示，模板页面链接
	 */
	private static final long serialVersionUID = 6443428417418670818L;

	/**
	 * Shows the application version, a link to TemplatePage and one to TemplateApplyPage. The
	 * template link has empty parameters, so it always opens the full template list.
	 */
	public LeftPage() {
		Label label = new Label("version", AppUtils.getVersion());
		add(label);
		PageParameters param = new PageParameters();
		BookmarkablePageLink tl = new BookmarkablePageLink("templateLink",TemplatePage.class,param);
		add(tl);
		add(new BookmarkablePageLink("applyLink",TemplateApplyPage.class,param));
	}
}
