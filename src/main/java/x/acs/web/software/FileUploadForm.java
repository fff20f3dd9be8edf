/*
 * Multipart form with one file field that accepts up to 100 MB per submit. Each upload is written
 * under FilePage's upload folder with the client's file name. Names that resolve outside that
 * folder are rejected and existing files are never overwritten; each outcome is reported as a
 * feedback message.
 */
package x.acs.web.software;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.apache.wicket.markup.html.form.Form;
import org.apache.wicket.markup.html.form.upload.FileUpload;
import org.apache.wicket.markup.html.form.upload.FileUploadField;
import org.apache.wicket.util.lang.Bytes;

/**
 * 文件上传实例
 */
final class FileUploadForm extends Form {
	FileUploadField fileUploadField;
	private FilePage filePage;
	
	public FileUploadForm(FilePage filePage, String id) {
		super(id);
		this.filePage = filePage;
		setMultiPart(true);
		// Add one file input field
		add(fileUploadField = new FileUploadField("fileInput"));
		// 100 * 1024 kilobytes = 102400 KB, i.e. 100 MB.
		setMaxSize(Bytes.kilobytes(100 * 1024));
	}

	/**
	 * @see org.apache.wicket.markup.html.form.Form#onSubmit()
	 */
	@Override
	protected final void onSubmit() {
		List<FileUpload> uploads = fileUploadField.getFileUploads();
		if (uploads != null) {
			for (FileUpload upload : uploads) {
				File uploadFolder = filePage.getUploadFolder();
				// The client-supplied name is resolved against the folder, so it may contain path
				// segments such as "../".
				File newFile = new File(uploadFolder, upload.getClientFileName());
				try {
					// Example: with folder /fw, the name "../etc/x" resolves to /etc/x, which
					// lacks the prefix "/fw/", so it is refused.
					if (!isInsideFolder(uploadFolder, newFile)) {
						filePage.error(this.getString("upload.error") + " " + upload.getClientFileName());
					} else if (!newFile.exists()) {
						newFile.createNewFile();
						upload.writeTo(newFile);
						getSession().info(this.getString("file") + "[" + upload.getClientFileName() + "]" + this.getString("already.upload"));
						// The success message goes to the session so it survives the switch to a
						// new FilePage, which lists the new file.
						this.setResponsePage(FilePage.class);
					} else {
						// An existing file with that name is left untouched and only reported.
						filePage.info(this.getString("file") + "["
								+ newFile.getName() + "]" + this.getString("already.exists"));
					}
				} catch (Exception e) {
					filePage.error(this.getString("upload.error") + " " + e.getMessage());
				}
			}
		}
	}

	private static boolean isInsideFolder(File folder, File file) throws IOException {
		String base = folder.getCanonicalPath();
		// The trailing separator keeps a sibling such as /fw2/a from matching base /fw, because
		// "/fw2/a" does not start with "/fw/".
		String prefix = base.endsWith(File.separator) ? base : base + File.separator;
		return file.getCanonicalPath().startsWith(prefix);
	}
}
