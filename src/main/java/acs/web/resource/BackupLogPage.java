/*
 * Page that lists the files in one host's log folder and shows the text of the chosen file. The
 * folder is the uploads directory, then the host's serial number, then "log". Each file is
 * identified by its lastModified value as a string. The drop-down writes the chosen string into
 * lTime, and the update behaviour calls updateContent with it. logMap turns that string back into
 * a File. Any exception while building the page sends the user to the error page.
 */
package acs.web.resource;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.wicket.markup.html.basic.MultiLineLabel;
import org.apache.wicket.markup.html.form.DropDownChoice;
import org.apache.wicket.model.Model;
import org.apache.wicket.model.PropertyModel;
import org.apache.wicket.request.IRequestParameters;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.bean.HostsBean;
import x.acs.main.HomeLocator;
import x.acs.util.AppUtils;
import x.acs.web.error.ErrorPage;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class BackupLogPage extends acs.web.BasePage
{
	String hostId;
	/**
	 * The selected file's lastModified milliseconds as a decimal string. It is bound by name
	 * through PropertyModel and may start from the optional "lTime" request parameter.
	 */
	String lTime;
	MultiLineLabel content;
	/**
	 * Maps a lastModified string to its File. Two files with the same timestamp produce two equal
	 * list entries, but the map keeps only the last file put, so both entries show that file.
	 */
	HashMap logMap = new HashMap();

	public BackupLogPage()
	{
		IRequestParameters parameters = this.getRequest()
				.getRequestParameters();
		hostId = parameters.getParameterValue("hostId").toString();
		lTime = parameters.getParameterValue("lTime").toString();
		if (hostId == null)
		{
			this.setResponsePage(ErrorPage.class);
		}

		try
		{
			HostsBean host = HomeLocator.getHostsHome().findByPrimaryKey(
					Integer.parseInt(hostId));

			String logFilePath = AppUtils.getUploadsDir() + File.separator
					+ host.getSerialNo() + File.separator + "log";
			File filePath = new File(logFilePath);

			List logList = new ArrayList();
			if (filePath.exists())
			{
				// File.listFiles gives no ordering guarantee, so the default first entry is not
				// necessarily the newest log.
				File[] files = filePath.listFiles();
				for (File file : files)
				{
					long ltime = file.lastModified();
					logList.add(String.valueOf(ltime));
					logMap.put(String.valueOf(ltime), file);
				}
			}

			// A time given in the request is kept; the first listed file is used only when none
			// was given.
			if (lTime == null && logList.size() > 0)
			{
				lTime = (String) logList.get(0);
			}

			DropDownChoice logChoice = new DropDownChoice("logChoice",
					new PropertyModel(this, "lTime"), logList,
					new BackupLogChoiceRenderer(this));
			logChoice.add(new BackupLogUpdateBehavior(this, "onchange"));

			this.add(logChoice);

			content = new MultiLineLabel("logContent", new Model());
			content.setOutputMarkupId(true);
			this.add(content);

			updateContent(lTime, this.logMap);

		}
		catch (Exception e)
		{
			this.setResponsePage(ErrorPage.class);
		}

	}

	/**
	 * Works in three cases. A null time clears the label. An unknown key, or a file deleted since
	 * listing, shows "文件已不存在" (the file no longer exists). Otherwise the file is read line by line
	 * with "\n" appended to each line, so CRLF line endings become LF and the text always ends
	 * with a newline. A read error stops reading, and the text read so far is shown.
	 */
	final void updateContent(String lTime, HashMap logMap)
	{
		if (lTime == null)
		{
			content.setDefaultModelObject("");
			return;
		}

		File file = (File) logMap.get(lTime);
		if (file == null || !file.exists())
		{
			content.setDefaultModelObject("文件已不存在");
			return;
		}

		StringBuffer strbuf = new StringBuffer();
		FileReader fileReader = null;
		BufferedReader bufReader = null;
		try
		{
			// FileReader decodes with the platform default charset.
			fileReader = new FileReader(file);
			bufReader = new BufferedReader(fileReader);

			String line;
			while ((line = bufReader.readLine()) != null)
			{
				strbuf.append(line);
				strbuf.append("\n");
			}
		}
		catch (Exception e)
		{
		}
		finally
		{
			if (fileReader != null)
			{
				try
				{
					fileReader.close();
				}
				catch (IOException e)
				{

				}
			}

			if (bufReader != null)
			{
				try
				{
					bufReader.close();
				}
				catch (IOException e)
				{

				}
			}
		}

		content.setDefaultModelObject(strbuf.toString());

	}

}
