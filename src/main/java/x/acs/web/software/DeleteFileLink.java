/*
 * Link that deletes one file by handing it to the owning FilePage. It runs by AJAX, or as a normal
 * request when JavaScript is off.
 */
package x.acs.web.software;

import java.io.File;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.AjaxFallbackLink;

final class DeleteFileLink extends AjaxFallbackLink {
	private FileListView listView;
	private final File file;
	
    DeleteFileLink(FileListView listView, final String id, File file) {
        super(id);
        this.listView = listView;
        this.file = file;
    }

    @Override
    public final void onClick(AjaxRequestTarget target) {
    	// In the non-AJAX fallback Wicket passes a null target, and that null is forwarded
    	// unchanged to delFile.
    	listView.filePage.delFile(target, file);
    }
}
