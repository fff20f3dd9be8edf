/*
 * Multipart upload form whose submit stores each uploaded file in the page's upload folder and
 * feeds it line by line into DataModel.loadCsvData. A file is refused when the session user
 * already has a recorded file with the same name, ignoring case, or when its name resolves outside
 * the folder. On success a DataModelFileBean is added to the user, the user is persisted, and
 * TRDataModelPage is shown afresh.
 */
package acs.web.system;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.sql.Timestamp;
import java.util.Iterator;
import java.util.List;

import org.apache.wicket.markup.html.form.Form;
import org.apache.wicket.markup.html.form.upload.FileUpload;
import org.apache.wicket.markup.html.form.upload.FileUploadField;
import org.apache.wicket.util.lang.Bytes;

import x.acs.bean.DataModel;
import x.acs.bean.DataModelFileBean;
import x.acs.bean.UserBean;
import x.acs.main.HomeLocator;

/**
 * 上传表单
 * 
 */
final class DataModelFileUploadForm extends Form {
	
	FileUploadField fileUploadField;
	
	private TRDataModelPage page;
	
	public DataModelFileUploadForm(TRDataModelPage page, String id) {
		super(id);
		this.page = page;
		setMultiPart(true);
        
		add( fileUploadField = new FileUploadField("fileInput"));
        // The form rejects requests larger than 1024 KB.
        setMaxSize(Bytes.kilobytes(1024));
	}
	
	/**
	 * @see org.apache.wicket.markup.html.form.Form#onSubmit()
	 */
	protected final void onSubmit() {
		List fileUploads;
		if ((fileUploads = fileUploadField.getFileUploads()) != null) {
			Iterator iterator = fileUploads.iterator();
			
			while(iterator.hasNext()) {
				FileUpload fileUpload = (FileUpload) iterator.next();
				
				// Expects the logged-in UserBean to be stored under the session attribute user.
				UserBean user = (UserBean)this.getSession().getAttribute("user");
				
				List fileList = user.getDataModelFileBeans();
				
				Iterator fileIt = fileList.iterator();
				
				boolean dupFile = false;
				
				while(fileIt.hasNext()) {
					DataModelFileBean f = (DataModelFileBean)fileIt.next();
					
					// The comparison ignores case, so data.csv and DATA.CSV count as the same
					// file.
					if(f.getFileName().equalsIgnoreCase(fileUpload.getClientFileName())) {
						dupFile = true;
						break;
					}
				}
				
				// Returning here also skips any later uploads in the same request.
				if(dupFile) {
					this.error(this.getString("file.exists"));
					return;
				}
				
				File newFile = new File(page.getUploadFolder(), fileUpload.getClientFileName());
				
				// A client name such as ../x.csv resolves outside the folder and is refused before
				// anything is written.
				if(!isInsideFolder(page.getUploadFolder(), newFile)) {
					this.error(this.getString("file.upload.fail"));
					return;
				}
				
				FileReader reader = null;
				BufferedReader bReader = null;
				
				try {
					newFile.createNewFile();
					fileUpload.writeTo(newFile);
					
					// This is the same user name, underscore, file name key that
					// TRDataModelPage.delDataModelFile passes to deleteByFile. For user bob and
					// data.csv it is bob_data.csv.
					String keyPrefix = user.getName() + "_" + fileUpload.getClientFileName();
					
					reader = new FileReader(newFile);
					
					bReader = new BufferedReader(reader);
					
					String line = bReader.readLine();
					while(line != null) {
						DataModel.loadCsvData(line, keyPrefix);
						
						line = bReader.readLine();
					}
					
					getSession().info(this.getString("file.upload.success") + fileUpload.getClientFileName());
					
					DataModelFileBean fileBean = new DataModelFileBean();
					
					fileBean.setFileName(fileUpload.getClientFileName());
					fileBean.setTime(new Timestamp(System.currentTimeMillis()));
					fileBean.setUser(user);
					
					user.addDataModelFileBean(fileBean);
					
					HomeLocator.updateObject(user);
					
					this.setResponsePage(TRDataModelPage.class);
				} catch(Exception ex) {
					// Any exception while writing, reading, loading or saving shows the
					// file.upload.fail message on the form.
					this.error(this.getString("file.upload.fail"));
				} finally {
					try{
						if(reader != null) {
							reader.close();
						}
					} catch(IOException ex1) {}
					 
					try{
						if(bReader != null) {
							bReader.close();
						}
					} catch(IOException ex1) {}
				}
			}
		}
	}
	
	/**
	 * Compares canonical paths, so .. segments are resolved first. The separator appended to the
	 * base stops a sibling path such as /tmp/up2/a from matching the folder /tmp/up. Returns false
	 * when a path cannot be resolved.
	 */
	private static boolean isInsideFolder(File folder, File file) {
		try {
			String base = folder.getCanonicalPath();
			if(!base.endsWith(File.separator)) {
				base = base + File.separator;
			}
			return file.getCanonicalPath().startsWith(base);
		} catch(IOException ex) {
			return false;
		}
	}
}
