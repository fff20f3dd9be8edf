package acs.web.resource;

import org.apache.wicket.markup.html.form.Form;

/*
 * Form containing the cpe list
 */
final class CpeListForm extends Form
{
	private static final long serialVersionUID = 1L;

	CpeListForm(CPEListPage page, String id)
	{
		super(id);
	}
}
