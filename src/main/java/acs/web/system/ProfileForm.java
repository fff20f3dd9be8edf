/*
 * Plain form that only holds the profile list components. The page argument is unused.
 */
package acs.web.system;

import org.apache.wicket.markup.html.form.Form;

final class ProfileForm extends Form {
	public ProfileForm(CpeProfilePage page, String id) {
		super(id);
	}
}
