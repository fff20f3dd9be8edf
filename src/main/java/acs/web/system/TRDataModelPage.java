/*
 * Page listing the data model files visible to the session user, with an upload form and a
 * feedback panel. The upload form and each row's delete link call back into this page.
 * getUploadFolder supplies the upload destination, and delDataModelFile removes a file's loaded
 * data and its record, refreshes the session user and reloads the page.
 */
package acs.web.system;

import java.util.ArrayList;
import java.util.List;

import org.apache.wicket.Component;
import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.extensions.ajax.markup.html.form.upload.UploadProgressBar;
import org.apache.wicket.markup.html.panel.FeedbackPanel;
import org.apache.wicket.util.file.Folder;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.bean.DataModelFileBean;
import x.acs.bean.UserBean;
import x.acs.main.HomeLocator;
import x.acs.util.AppUtils;
import acs.web.AcsApplication;
import acs.web.BasePage;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class TRDataModelPage extends BasePage {

	FeedbackPanel feedback;
	
	public TRDataModelPage() {
		UserBean user = (UserBean)this.getSession().getAttribute("user");
		
		List userFiles = user.getDataModelFileBeans();
		
		UserBean adminUser = HomeLocator.getUserHome().findUserByName("admin");
		List adminFiles = adminUser.getDataModelFileBeans();
		
		List list = new ArrayList();
		
		// Users other than admin also see admin's files, listed before their own, while admin sees
		// its own files only once.
		if(!user.getName().equals(adminUser.getName())) {
			list.addAll(adminFiles);
		}
		
		list.addAll(userFiles);
		
		DataModelFileListView dataModelFileListView = new DataModelFileListView(this, "dataModelList", list, 20);

		add(dataModelFileListView);
		
		DataModelFileUploadForm progressForm = new DataModelFileUploadForm(this,"progressUpload");
		// The progress bar tracks the form's file field, so it can only be built after the form
		// exists.
		Component progress = new UploadProgressBar("progress", progressForm, progressForm.fileUploadField);
        progressForm.add(progress);
        add(progressForm);
        
        feedback = new FeedbackPanel("feedback");
		add(feedback);
	}
	
	final void delDataModelFile(AjaxRequestTarget target, DataModelFileBean bean) {
		try {
			UserBean user = (UserBean)this.getSession().getAttribute("user");

			// Loaded data is deleted by the user name, underscore, file name key that the upload
			// form used when loading the file.
			HomeLocator.getDataModelHome().deleteByFile(user.getName() + "_" + bean.getFileName());
			HomeLocator.getBaseDAO().delete(bean);
			
			// Reloads the user from the store and puts it back in the session, so the session copy
			// reflects the deletion.
			user = HomeLocator.getUserHome().findUserById(user.getId());
			
			this.getSession().setAttribute("user", user);
			
			this.setResponsePage(TRDataModelPage.class);
		} catch(Exception ex) {
			// Any failure is reported through AppUtils.alertException on the Ajax target.
			AppUtils.alertException(target, ex);
		}
	}
	
	/**
	 * Returns the application temp folder. The upload form writes files here and checks that each
	 * target path stays inside it.
	 */
	final Folder getUploadFolder() {
        return ((AcsApplication)getApplication()).getTempFolder();
    }
	
}
