/*
 * Renders each choice as itself; here the choices are plain file name strings.
 */
package acs.web.resource;

import org.apache.wicket.markup.html.form.ChoiceRenderer;

final class TrFileChoiceRenderer extends ChoiceRenderer {
	TrFileChoiceRenderer(TrFileSelectForm form) {
	}

	@Override
	public final Object getDisplayValue(Object obj) {
		return obj;
	}
}
