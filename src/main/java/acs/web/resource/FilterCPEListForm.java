/*
 * Plain form for the filtered host list page, built only from its id.
 */
package acs.web.resource;

import org.apache.wicket.markup.html.form.Form;

final class FilterCPEListForm extends Form {
	private static final long serialVersionUID = 1L;

	FilterCPEListForm(FilterCPEListPage page, String id) {
		super(id);
	}
}
