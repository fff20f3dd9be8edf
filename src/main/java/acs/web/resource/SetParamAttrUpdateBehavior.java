/*
 * On the bound component's event, clears the result element and, when the chosen operation is
 * SetParameterAttributes in any letter case, builds a fresh attribute panel in the form's modal
 * window, gives it the parameter's full name, instance number and host id, and shows it.
 */
package acs.web.resource;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.form.AjaxFormComponentUpdatingBehavior;

final class SetParamAttrUpdateBehavior extends AjaxFormComponentUpdatingBehavior
{
	private OperForm form = null;

	SetParamAttrUpdateBehavior(OperForm form, String event)
	{
		super(event);
		this.form = form;
	}

	protected void onUpdate(AjaxRequestTarget target)
	{
        target.appendJavaScript("document.getElementById('result').innerHTML='';");
		
		if("SetParameterAttributes".equalsIgnoreCase(this.form.model.getOperation()))
		{
			SetAttrParamPanel setAttrParamPanel = new SetAttrParamPanel(this.form.setAttrParamPanelModal.getContentId());
			this.form.setAttrParamPanelModal.setContent(setAttrParamPanel);
			setAttrParamPanel.parentWindow = this.form.setAttrParamPanelModal;
			// A name starting with a dot is taken as relative to InternetGatewayDevice, so
			// ".LANDevice." becomes "InternetGatewayDevice.LANDevice."; other names pass through
			// unchanged.
			if(form.model.getName().startsWith("."))
			{
				setAttrParamPanel.fullName = "InternetGatewayDevice" + form.model.getName();
			}
			else
			{
				setAttrParamPanel.fullName = form.model.getName();
			}
			setAttrParamPanel.instanceNumber = form.model.instanceNumber;
			setAttrParamPanel.hostId = form.getHostId();
			this.form.setAttrParamPanelModal.show(target);
        }
	}
}
