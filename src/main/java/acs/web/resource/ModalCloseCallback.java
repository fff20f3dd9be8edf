/*
 * Answers the modal window's close button by returning true, which lets the window close every
 * time it is clicked.
 */
package acs.web.resource;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.extensions.ajax.markup.html.modal.ModalWindow;

final class ModalCloseCallback implements ModalWindow.CloseButtonCallback
{
    ModalCloseCallback(CPEListPage page)
    {
    	//do nothing
    }

    public boolean onCloseButtonClicked(AjaxRequestTarget target)
    {
        return true;
    }
}
