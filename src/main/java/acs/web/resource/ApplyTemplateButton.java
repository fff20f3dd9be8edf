/*
 * Ajax button that applies the template chosen in the enclosing form to each host selected on its
 * panel. It sets each host's config name to the template name and saves the host, then shows a
 * completion or error alert.
 */
package acs.web.resource;

import java.util.Iterator;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.form.AjaxButton;
import org.apache.wicket.markup.html.form.Form;

import x.acs.bean.HostsBean;
import x.acs.main.HomeLocator;
import x.acs.util.AppUtils;

final class ApplyTemplateButton extends AjaxButton {
	private static final long serialVersionUID = 1L;

	private TempalteConfigSelectPanel.ApplyTemplateForm form = null;

	ApplyTemplateButton(TempalteConfigSelectPanel.ApplyTemplateForm form,
			String id) {
		super(id);

		this.form = form;
	}

	/**
	 * An empty or null selection still reaches the "config.complete" alert. If an update throws
	 * partway through, the hosts saved before it keep the new name, and the alert shows the
	 * exception message.
	 */
	protected final void onSubmit(final AjaxRequestTarget target, Form form) {
		try {
			if ((this.form.panel.groupList != null)
					&& (this.form.panel.groupList.size() > 0)) {
				HostsBean hb = null;

				for (Iterator<?> hItr = this.form.panel.groupList.iterator(); hItr
						.hasNext();) {
					hb = (HostsBean) hItr.next();
					hb.setConfigName(this.form.template.getName());

					HomeLocator.getBaseDAO().update(hb);
				}

			}

			AppUtils.alert(target, this.getString("config.complete"));
		} catch (Exception ex) {
			AppUtils.alert(target, this.getString("config.exception")
					+ ex.getMessage());
		}
	}
}
