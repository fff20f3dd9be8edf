/*
 * Maps the authentication-mode codes offered by the host form to drop-down labels, taking the
 * fallback text from the form's localized resources.
 */
package acs.web.resource;

import org.apache.wicket.markup.html.form.ChoiceRenderer;

final class AuthTypeChoiceRenderer extends ChoiceRenderer {

	private HostEditForm form;
	
	AuthTypeChoiceRenderer(HostEditForm form) {
		this.form = form;
	}

	public Object getDisplayValue(Object object) {
		// Values must be Integers: 1 shows Basic, 2 shows MD5, and any other value, such as the
		// form's Integer.MAX_VALUE entry, shows the not.auth string.
		int mode=((Integer) object).intValue();
		if(mode==1)
			return "Basic";
		else
			if(mode==2)
				return "MD5";
			else
				return form.getString("not.auth");
	}
}
