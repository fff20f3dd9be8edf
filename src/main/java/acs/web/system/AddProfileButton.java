/*
 * Ajax button on the profile list that sends the browser to AddCpeProfilePage. It does not keep
 * the page passed to its constructor.
 */
package acs.web.system;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.form.AjaxButton;
import org.apache.wicket.markup.html.form.Form;

final class AddProfileButton extends AjaxButton

{

    AddProfileButton(CpeProfilePage page, String id)
    {
        super(id);
    }

    protected final void onSubmit(AjaxRequestTarget target, Form form)
    {
        setResponsePage(AddCpeProfilePage.class);
    }


}
