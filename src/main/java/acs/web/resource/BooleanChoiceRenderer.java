/*
 * Labels the true and false choices of a drop-down with the form's localized enable and disable
 * strings.
 */
package acs.web.resource;

import org.apache.wicket.markup.html.form.ChoiceRenderer;

final class BooleanChoiceRenderer extends ChoiceRenderer {

	private HostEditForm form;
	
	BooleanChoiceRenderer(HostEditForm form) {
		this.form = form;
	}

	public Object getDisplayValue(Object object) {
		// Parses the value's string form, so Boolean.TRUE or the text "true" in any case counts as
		// enabled, while null and anything else count as disabled.
		boolean sel=Boolean.parseBoolean(String.valueOf(object));
		if(sel)
			return form.getString("enable");
		else
			return form.getString("disable");
	}
}
