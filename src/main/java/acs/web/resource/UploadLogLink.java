/*
 * Asks the CPE to upload its vendor log to this ACS, then waits for the file to appear and shows
 * its text. It uses the page's host, localIp, HTTP port and checkTimeout. Every outcome ends in
 * the page's logContent label, which is added to the Ajax target.
 */
package acs.web.resource;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.extensions.ajax.markup.html.IndicatingAjaxLink;

import x.acs.bean.CPEBean;
import x.acs.message.Response;
import x.acs.message.UploadRequest;
import x.acs.message.UploadResponse;
import x.acs.servlet.Constants;
import x.acs.util.AppUtils;

final class UploadLogLink extends IndicatingAjaxLink {
	private CpeTestPage page;

	UploadLogLink(CpeTestPage page, String id) {
		super(id);
		this.page = page;
	}
	public final void onClick(AjaxRequestTarget target) {
		UploadRequest request = new UploadRequest();
		request.type = Constants.UPLOAD_LOG_TYPE;
		request.description = "2 Vendor Log File";
		request.priority = 3;
		String urlPrefix = "http://"+page.localIp+":"+page.getHttpPort(); //注意打上端口
		// The same timestamp names both the upload URL and the file path checked below, so the two
		// match.
		long time = System.currentTimeMillis();
		request.url = urlPrefix+"/uploadlog/"+ page.host.getId()+ "/" + time + ".log";
		try {
			Response response = CPEBean.getInstance().Call(page.host, request, Constants.CALL_TIMEOUT);
			if (response instanceof UploadResponse) {
				// The file is expected under the uploads folder, in the log directory of the
				// host's serial number.
				String fileName = AppUtils.getUploadsDir() + File.separator + page.host.getSerialNo()
					+ File.separator + "log" + File.separator + time + ".log";
				page.log.debug("check log file path"+fileName);
				boolean ok = false;
				long startTimeMS = System.currentTimeMillis();
				// Checks once a second until the file exists or checkTimeout seconds pass,
				// blocking this request meanwhile.
				while (!ok) {
					File file = new File(fileName);
					if (file.exists()) {
						StringBuffer buffer = new StringBuffer();
						FileReader reader = null;
						BufferedReader bufReader = null;
						try {
							reader = new FileReader(file);
							bufReader = new BufferedReader(reader);
							String nextline;
							while((nextline = bufReader.readLine()) != null) {
								buffer.append(nextline);
								buffer.append("\n");
							}
						} catch (Exception e) {
							page.log.error(e.getMessage(), e);
							// A read error is shown in place of the rest of the log text.
							buffer.append(e);
						} finally {
							if (reader != null)
							try {
								reader.close();
							} catch (IOException e) {
							}
							if (bufReader != null) try {
								bufReader.close();
							} catch (IOException e) {
							}
						}
						page.logContent.setDefaultModelObject(buffer.toString());
						ok = true;
						break;
					} else {
						long now = System.currentTimeMillis();
						if (now - startTimeMS > page.checkTimeout * 1000L) {
							page.logContent.setDefaultModelObject("操作返回正常，等了"+page.checkTimeout+
									"秒，还没有查看到上传的文件，估计出错了。");
							ok = true;
						} else { //等待1秒
							Thread.sleep(1000L);
						}
					}
				}
			} else {
				page.logContent.setDefaultModelObject("操作返回异常，不是UploadResponse");
			}
		} catch (Exception e) {
			page.logContent.setDefaultModelObject("操作返回失败, 错误提示："+e.getMessage());
		}
		// Runs for every outcome, so the label always shows the latest message.
		target.add(page.logContent);
	}
}
