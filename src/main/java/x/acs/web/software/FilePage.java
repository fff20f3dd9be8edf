/*
 * Lists every entry of the firmware directory in a paged table with a total count. It also hosts
 * an upload form with a progress bar and a feedback panel. The list is a snapshot taken in the
 * constructor, so delete and upload both rebuild the page through setResponsePage(FilePage.class).
 * getUploadFolder supplies the target directory to FileUploadForm, and delFile is called back by
 * DeleteFileLink.
 */
package x.acs.web.software;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.extensions.ajax.markup.html.form.upload.UploadProgressBar;
import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.navigation.paging.PagingNavigator;
import org.apache.wicket.markup.html.panel.FeedbackPanel;
import org.apache.wicket.util.file.Folder;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.util.AppUtils;
import acs.web.AcsApplication;
import acs.web.BasePage;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class FilePage extends BasePage {

	
	FeedbackPanel feedback;
	public FilePage() {
		final String firmwareFolder = AppUtils.getFirmwareDir();
		
		File fwFolder = new File(firmwareFolder);
		final List dataList = new ArrayList();
		// The directory must exist and be readable, because listFiles returns null otherwise;
		// subdirectories are listed too, in no guaranteed order.
		for (File data : fwFolder.listFiles()) {
			dataList.add(data);
		}
		
		FileListView fileListView = new FileListView(this, "fileList", dataList, 15);
		this.add(fileListView);
		// Counts all listed entries, not only the rows on the current page.
		this.add(new Label("totalCount", dataList.size()));
		PagingNavigator navigator = new PagingNavigator("navigator", fileListView);
		this.add(navigator);
		
		final FileUploadForm progressUpload = new FileUploadForm(FilePage.this, "progressUpload");
		// The bar is tied to this form and its file field, and is added inside the form so both
		// render together.
		final UploadProgressBar progressBar = new UploadProgressBar("progress", progressUpload, progressUpload.fileUploadField);
		progressUpload.add(progressBar);

		this.add(progressUpload);
		feedback = new FeedbackPanel("feedback");
		this.add(feedback);
	}
	
	final void delFile(AjaxRequestTarget target, File file) {
		try {
			// delete returns false when the file cannot be removed, for example if it is already
			// gone; the user is alerted and the page stays as it is.
			if (!file.delete()) {
				AppUtils.alert(target, getString("remove.error"));
				return;
			}
			// A fresh FilePage re-reads the directory, so the deleted row disappears.
			this.setResponsePage(FilePage.class);
		} catch (Exception e) {
			AppUtils.alert(target, getString("remove.error") + ":" + e.getMessage());
		}
	}
	
	
	final Folder getUploadFolder() {
		// Wicket's Folder extends java.io.File, which lets FileUploadForm use it directly as a
		// parent directory.
		return ((AcsApplication)getApplication()).getFirmwareFolder();
	}
}
