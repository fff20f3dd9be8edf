/*
 * Deletes every ProfilePropertyBean in the list it was given through HomeLocator.deleteObject when
 * the AJAX button is submitted. It then reopens CpeProfileInfoPage for the form's profile. The
 * list is shared by reference, so it holds whatever the caller has placed in it at submit time.
 */
package acs.web.system;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.form.AjaxButton;
import org.apache.wicket.markup.html.form.Form;
import org.apache.wicket.request.mapper.parameter.PageParameters;

import x.acs.bean.ProfilePropertyBean;
import x.acs.main.HomeLocator;

final class ProfilePropertySubmitButton extends AjaxButton {
	private ProfilePropertyForm form;
	private final ArrayList properties;

	ProfilePropertySubmitButton(ProfilePropertyForm form, String id, ArrayList properties) {
		super(id);
		this.form = form;
		this.properties = properties;
	}

	protected final void onSubmit(AjaxRequestTarget target, Form submittedForm) {
		Iterator iterator = this.properties.iterator();

		ProfilePropertyBean property;
		while (iterator.hasNext()) {
			property = (ProfilePropertyBean) iterator.next();
			HomeLocator.deleteObject(property);
		}

		// The page reloads only if something was in the list. With an empty list nothing is
		// deleted and the current page stays as it is.
		if (this.properties.size() > 0) {
			PageParameters parameters = new PageParameters();
			parameters.set("profileName", this.form.profile.getName());
			this.setResponsePage(CpeProfileInfoPage.class, parameters);
		}

	}
}
