/*
 * Close-button callback for the host list page's modal. Returning true lets the window close
 * whenever its close button is clicked.
 */
package acs.web.resource;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.extensions.ajax.markup.html.modal.ModalWindow;

final class FilterCPEListCloseButtonCallback implements ModalWindow.CloseButtonCallback {
    FilterCPEListCloseButtonCallback(FilterCPEListPage listPage) {
    }

    public final boolean onCloseButtonClicked(final AjaxRequestTarget target) {
        return true;
    }
}
