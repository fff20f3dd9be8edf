/*
 * Renders template choices by name and falls back to the default renderer for other objects.
 */
package acs.web.resource;

import org.apache.wicket.markup.html.form.ChoiceRenderer;

import x.acs.bean.Template;

final class TemplateChoiceRenderer extends ChoiceRenderer {
	private static final long serialVersionUID = 1L;

	TemplateChoiceRenderer(TempalteConfigSelectPanel.ApplyTemplateForm form) {
	}

	@Override
	public final Object getDisplayValue(Object object) {
		// Template objects show their name, while anything else gets ChoiceRenderer's default
		// display value.
		if (object instanceof Template) {
			return ((Template) object).getName();
		}

		return super.getDisplayValue(object);
	}
}
