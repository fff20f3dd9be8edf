/*
 * Detail page for one host, chosen by the "hostId" request parameter and shown through a
 * HostEditForm that receives this page. areaSelectModal, areaSelectPanel and rpcWindow are not
 * assigned here; form components reach them through this page, as the area select button does with
 * the modal and panel. reloadPage builds a new instance of this page for the same host.
 */
package acs.web.resource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.wicket.extensions.ajax.markup.html.modal.ModalWindow;
import org.apache.wicket.markup.html.panel.FeedbackPanel;
import org.apache.wicket.request.IRequestParameters;
import org.apache.wicket.request.mapper.parameter.PageParameters;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class CpeInfo extends acs.web.BasePage
{
	Log log = LogFactory.getLog(CpeInfo.class);

	FeedbackPanel feedback;

	ModalWindow areaSelectModal;

	AreaSelectPanel areaSelectPanel;

	RpcMethodsModalWindow rpcWindow;

	String hostId;

	public CpeInfo()
	{
		// 获取参数
		IRequestParameters parameters = this.getRequest().getRequestParameters();
		// A missing or non-numeric value makes the parseInt below throw, because nothing in this
		// constructor catches it.
		hostId = parameters.getParameterValue("hostId").toString();

		HostEditForm form = new HostEditForm(this, "info", Integer
				.parseInt(hostId));
		this.add(form);

		// 错误提示
		feedback = new FeedbackPanel("feedback");
		this.add(feedback);
	}

	/**
	 * Sends the browser to a new CpeInfo for the same hostId, so the form loads the host's current
	 * data again.
	 */
	public void reloadPage()
	{
		PageParameters parameters = new PageParameters();
		parameters.set("hostId", hostId);
		this.setResponsePage(CpeInfo.class, parameters);
	}

}
