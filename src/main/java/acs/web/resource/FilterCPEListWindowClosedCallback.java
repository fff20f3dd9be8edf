/*
 * Modal-window callback that reloads the filtered host list page after the modal closes, so
 * changes made in the modal appear in the list.
 */
package acs.web.resource;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.extensions.ajax.markup.html.modal.ModalWindow;

final class FilterCPEListWindowClosedCallback implements ModalWindow.WindowClosedCallback {
    private FilterCPEListPage page = null;

    FilterCPEListWindowClosedCallback(FilterCPEListPage listPage) {
        page = listPage;
    }

    public final void onClose(final AjaxRequestTarget target) {
        page.reloadPage();
    }
}
