/*
 * Page that lists the stored configurations of one host in a drop-down and shows the selected one
 * as multi-line text. The host comes from the "hostId" request parameter. The drop-down writes
 * into config through a property model, and the change behaviour and recovery link receive this
 * page so they can use config and updateContent. Any exception while building the page sends the
 * user to the error page.
 */
package acs.web.resource;

import java.util.List;

import org.apache.wicket.markup.html.basic.MultiLineLabel;
import org.apache.wicket.markup.html.form.DropDownChoice;
import org.apache.wicket.markup.html.panel.FeedbackPanel;
import org.apache.wicket.model.Model;
import org.apache.wicket.model.PropertyModel;
import org.apache.wicket.request.IRequestParameters;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.bean.ConfigurationBean;
import x.acs.main.HomeLocator;
import x.acs.web.error.ErrorPage;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class BackupCfgPage extends acs.web.BasePage
{
	/**
	 * Raw text of the request parameter; it is parsed to an int only for the configuration query.
	 */
	String hostId;

	@Keep
	ConfigurationBean config;

	MultiLineLabel content;

	FeedbackPanel feedback = new FeedbackPanel("feedback");

	public BackupCfgPage()
	{
		this.add(feedback);

		IRequestParameters parameters = this.getRequest()
				.getRequestParameters();
		hostId = parameters.getParameterValue("hostId").toString();
		if (hostId == null)
		{
			this.setResponsePage(ErrorPage.class);
		}

		try
		{
			List cfgList = HomeLocator.getConfigurationHome()
					.findByHostId(Integer.parseInt(hostId));

			DropDownChoice cfgChoice = new DropDownChoice("cfgChoice",
					new PropertyModel(this, "config"), cfgList,
					new BackupCfgChoiceRenderer(this));
			cfgChoice.add(new BackupCfgUpdateBehavior(this, "onchange"));

			this.add(cfgChoice);

			content = new MultiLineLabel("cfgContent", new Model());
			// The markup id lets Ajax updates re-render the label after the selection changes.
			content.setOutputMarkupId(true);
			this.add(content);

			// When no configuration is selected, the first one in the list is shown. An empty list
			// leaves the label model null.
			if (config == null && cfgList.size() > 0)
			{
				config = (ConfigurationBean) cfgList.get(0);

				updateContent();
			}

			this.add(new ApplyConfigLink(this, "recoveryCfg"));
		}
		catch (Exception e)
		{
			this.setResponsePage(ErrorPage.class);
		}
	}

	/**
	 * Clears the label when config is null; otherwise shows the text built from
	 * config.getConfig(). The Ajax caller has to add content to its target for the change to reach
	 * the browser.
	 */
	final void updateContent()
	{
		if (config == null)
		{
			content.setDefaultModelObject("");
			return;
		}

		content.setDefaultModelObject(new String(config.getConfig()));
	}
}
