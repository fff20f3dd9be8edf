/*
 * Ajax link in the host list that deletes one host and its hardware model. It then reopens the
 * filtered host list page in the same window, using the list page's current filter.
 */
package acs.web.resource;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.AjaxFallbackLink;
import org.apache.wicket.request.mapper.parameter.PageParameters;

import x.acs.bean.HostsBean;
import x.acs.main.HomeLocator;
import x.acs.util.AppUtils;

final class DeleteHostLink extends AjaxFallbackLink {
    private HostListView listView = null;
    private final HostsBean hostBean;

    DeleteHostLink(HostListView listView, String id, HostsBean hostBean) {
        super(id);
        this.listView = listView;
        this.hostBean = hostBean;
    }

    /**
     * The host is deleted before its hardware model. If the host delete throws, the model is left
     * in place, and any failure is shown through alertException instead of navigating.
     */
    public final void onClick(AjaxRequestTarget target) {
        try {
            HomeLocator.getHostsHome().delete(this.hostBean);
            HomeLocator.getHardwareModelHome()
                    .delete(this.hostBean.getHardwareModelBean());

            PageParameters pageParameters = new PageParameters();

            // init parameters
            pageParameters.set("filter", this.listView.page.filter);
            // Carrying filter and filterValue over reproduces the list the user was viewing, minus
            // the deleted host.
            pageParameters.add("filterValue", this.listView.page.filterValue);

            CharSequence url = getRequestCycle().urlFor(
                    FilterCPEListPage.class, pageParameters);

            StringBuilder builder = new StringBuilder();

            // The URL is placed inside a single-quoted script string. '_self' replaces the current
            // window's content.
            builder.append("window.open('").append(url).append("', '_self');");
            target.appendJavaScript(builder.toString());
        } catch (Exception ex) {
            AppUtils.alertException(target, ex);
        }
    }
}
