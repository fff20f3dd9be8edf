/*
 * Renders each base profile choice by returning the choice object itself as its display value.
 */
package acs.web.system;

import org.apache.wicket.markup.html.form.ChoiceRenderer;

final class BaseProfileChoiceRenderer extends ChoiceRenderer {

	BaseProfileChoiceRenderer(CpeProfileForm form) {
		super();
	}

	public final Object getDisplayValue(Object object) {
		return object;
	}

}
