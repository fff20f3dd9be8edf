/*
 * Choice renderer whose display value is the option object itself, so plain string options show as
 * their own text.
 */
package acs.web.resource;

import org.apache.wicket.markup.html.form.ChoiceRenderer;

final class IdentityChoiceRenderer extends ChoiceRenderer {
	IdentityChoiceRenderer(CpeTestPage page) {
	}

	@Override
	public final Object getDisplayValue(Object object) {
		return object;
	}
}
