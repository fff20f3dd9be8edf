/*
 * Renders each delete area choice by returning the choice object itself as its display value.
 */
package acs.web.system;

import org.apache.wicket.markup.html.form.ChoiceRenderer;

final class DeleteAreaChoiceRenderer extends ChoiceRenderer {
	DeleteAreaChoiceRenderer(AreaInfoPage.DeleteAreaForm form) {
	}

	public final Object getDisplayValue(Object object) {
		return object;
	}
}
