/*
 * Renders the saveParamValuesOnChange drop-down's Boolean choices as the parent page's yes() text
 * for true and its no() text for anything else.
 */
package acs.web.system;

import org.apache.wicket.markup.html.form.ChoiceRenderer;

final class SaveParamValuesOnChangeChoiceRenderer extends ChoiceRenderer {
	private CpeProfileForm form;
	
	SaveParamValuesOnChangeChoiceRenderer(CpeProfileForm form) {
		super();
		this.form = form;
	}

	public final Object getDisplayValue(Object object) {
		if(object.equals(new Boolean(true))) {
			return this.form.parentPage.yes();
		} else {
			return this.form.parentPage.no();
		}
	}

}
