package acs.web.resource;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.extensions.ajax.markup.html.modal.ModalWindow;

/**
 * callback runned after modal window closed
 */
final class ModalClosedCallback implements ModalWindow.WindowClosedCallback
{
    ModalClosedCallback(CPEListPage page)
    {
        //do nothing
    }

    public void onClose(AjaxRequestTarget target)
    {
    	
    }
}
