/*
 * Renders choices for the operation form by using each choice object itself as its label.
 */
package acs.web.resource;

import org.apache.wicket.markup.html.form.ChoiceRenderer;

final class OperFormRenderer extends ChoiceRenderer {
	OperFormRenderer(OperForm form) {
	}

	@Override
	public final Object getDisplayValue(final Object choice) {
		return choice;
	}
}
