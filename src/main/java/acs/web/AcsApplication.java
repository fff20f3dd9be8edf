/*
 * Sets up the web application. At startup it creates "firmware", "temp" and "uploads" folders
 * under AppUtils.getUserDir() and exposes them through getters, which return null until init has
 * run. Unless AppUtils.verbose is set, request URLs are encrypted with a key held in the session.
 * Internal errors render ErrorPage.
 */
package acs.web;

import org.apache.wicket.core.request.mapper.CryptoMapper;
import org.apache.wicket.core.util.crypt.KeyInSessionSunJceCryptFactory;
import org.apache.wicket.protocol.http.WebApplication;
import org.apache.wicket.util.file.Folder;

import x.acs.util.AppUtils;
import x.acs.web.error.ErrorPage;

/**
 * This is the web application
 *
 */
public abstract class AcsApplication extends WebApplication{
	
	Folder firmwareFolder= null;
	Folder tempFolder = null;
	Folder uploadFolder = null;
	
	@Override
	protected void init() {
		super.init();
		firmwareFolder = new Folder(AppUtils.getUserDir(),"firmware");
		firmwareFolder.mkdirs();
		tempFolder = new Folder(AppUtils.getUserDir(),"temp");
		tempFolder.mkdirs();
		uploadFolder = new Folder(AppUtils.getUserDir(),"uploads");
		uploadFolder.mkdirs();
		if(!AppUtils.verbose){
			getSecuritySettings().setCryptFactory(new KeyInSessionSunJceCryptFactory());
		    // Wraps the mapper that is already in place, so this has to come after super.init()
		    // has set up the default root mapper.
		    setRootRequestMapper(new CryptoMapper(getRootRequestMapper(), this));
		    
		}
		getApplicationSettings().setInternalErrorPage(ErrorPage.class);
	}

	public Folder getFirmwareFolder(){
		return firmwareFolder;
	}
	
	public Folder getTempFolder(){
		return tempFolder;
	}
	
	public Folder getUploadFolder(){
		return uploadFolder;
	}
	
}
