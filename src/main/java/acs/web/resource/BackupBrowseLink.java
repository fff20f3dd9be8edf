/*
 * Link that leaves the current page for the backup browser page of the host being edited. It
 * passes that host's id as the "hostId" page parameter.
 */
package acs.web.resource;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.AjaxFallbackLink;
import org.apache.wicket.request.mapper.parameter.PageParameters;

import web.resource.backupage.BackupBrowserPage;

/**
 * 浏览备份配置文件
 *
 */
final class BackupBrowseLink extends AjaxFallbackLink
{
	private HostEditForm form;

	BackupBrowseLink(HostEditForm form, String id)
	{
		super(id);
		this.form = form;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.apache.wicket.ajax.markup.html.AjaxFallbackLink#onClick(org.apache.wicket.ajax.AjaxRequestTarget)
	 */
	public final void onClick(AjaxRequestTarget target)
	{
		// target is not used, so the link behaves the same when it falls back to a normal request
		// with a null target.
		PageParameters params = new PageParameters();
		params.add("hostId", form.host.getId());
		this.setResponsePage(BackupBrowserPage.class, params);
	}

}
