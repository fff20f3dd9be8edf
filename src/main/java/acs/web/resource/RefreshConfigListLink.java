/*
 * Reloads the stored configurations of the page's host into the recovery form's drop-down and
 * selects the first one.
 */
package acs.web.resource;

import java.util.List;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.extensions.ajax.markup.html.IndicatingAjaxLink;

import x.acs.bean.ConfigurationBean;
import x.acs.main.HomeLocator;

final class RefreshConfigListLink extends IndicatingAjaxLink {
	private CpeTestPage.RecoveryCfgForm form;

	RefreshConfigListLink(CpeTestPage.RecoveryCfgForm form, String id) {
		super(id);
		this.form = form;
	}

	public final void onClick(AjaxRequestTarget target) {
		// hostId must be a numeric string. If the lookup returns null, nothing changes and nothing
		// is repainted.
		List cfgList = HomeLocator.getConfigurationHome().findByHostId(Integer.parseInt(form.page.hostId));
		if (cfgList != null) {
			form.choice.setChoices(cfgList);
			// With at least one configuration, the first becomes the choice and its content is
			// shown; an empty list clears the content.
			if (cfgList.size() > 0) {
				form.config = (ConfigurationBean) cfgList.get(0);
				form.updateContent();
			} else {
				form.content.setDefaultModelObject("");
			}

			target.add(form.choice);
			target.add(form.content);
		}
	}
}
