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
	private HostEditForm parentPage;

	AreaSelectButton(HostEditForm parentPage, String id, IModel model)
	{
		super(id, model);
		this.parentPage = parentPage;
	}

	protected final void onSubmit(AjaxRequestTarget target, Form form)
	{
		AreaSelectPanel panel = parentPage.cpeInfo.areaSelectPanel;
		// Replaces the panel's group list with a single entry, this form's host, so the area
		// dialog opened next applies to that host alone.
		ArrayList list = new ArrayList();
		list.add(parentPage.host);
		panel.groupList = list;

		parentPage.cpeInfo.areaSelectModal.show(target);
	}
}
