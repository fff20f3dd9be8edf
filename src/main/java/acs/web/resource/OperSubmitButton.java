/*
 * Runs the enclosing operation form's action on Ajax submit and writes the result text into the
 * page element whose id is result.
 */
package acs.web.resource;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.json.JSONObject;
import org.apache.wicket.extensions.ajax.markup.html.IndicatingAjaxButton;
import org.apache.wicket.markup.html.form.Form;

/**
 * submit button for action
 */
final class OperSubmitButton extends IndicatingAjaxButton
{
	private OperForm form = null;

	OperSubmitButton(OperForm form, String id)
	{
		super(id);
		this.form = form;
	}

	protected void onSubmit(AjaxRequestTarget target, Form form)
    {
		this.form.doOperation(target);
        // JSONObject.quote turns the result into a quoted, escaped JavaScript string literal, so
        // quotes or line breaks in the text keep the script intact.
        target.appendJavaScript("document.getElementById('result').innerHTML=" + JSONObject.quote(this.form.model.result) + ";");
    }
}
