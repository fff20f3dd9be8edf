/*
 * Ajax button that, on submit, gives the host being edited to the area-selection panel of the
 * owning page and then opens that page's area-selection modal window.
 */
package acs.web.resource;

import java.util.ArrayList;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.form.AjaxButton;
import org.apache.wicket.markup.html.form.Form;
import org.apache.wicket.model.IModel;

/**
 * 选择区域按钮
 *
 */
final class AreaSelectButton extends AjaxButton
{
	private HostEditForm form;

	AreaSelectButton(HostEditForm form, String id, IModel model)
	{
		super(id, model);
		this.form = form;
	}

	protected final void onSubmit(AjaxRequestTarget target, Form form)
	{
		AreaSelectPanel panel = this.form.cpeInfo.areaSelectPanel;
		// A fresh one-element list replaces groupList on every submit, so hosts from an earlier
		// submit do not carry over into the panel.
		ArrayList list = new ArrayList();
		list.add(this.form.host);
		panel.groupList = list;

		this.form.cpeInfo.areaSelectModal.show(target);
	}
}
