/*
 * Runs when the web application starts. It keeps the Spring context in a static field and passes
 * it to AppUtils before anything is scheduled, because the scheduled tasks look up their beans
 * through AppUtils. It then schedules database setup to begin after 200 ms, and a message-record
 * cleanup every minute. Shutdown does nothing.
 */
package x.acs.main;

import java.util.concurrent.TimeUnit;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.springframework.context.ApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.util.AppUtils;

/**
 * 启动初始化时创建内建数据库
 *
 */
@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class ContextInit implements ServletContextListener {

	private static ApplicationContext springContext;

	public void contextInitialized(ServletContextEvent event) {
		springContext = WebApplicationContextUtils.getWebApplicationContext( event.getServletContext() );
		AppUtils.setContext(springContext);
		// verbose is true only when the servlet context has no "configuration" init parameter;
		// DbInitTask uses this flag to choose the default inform interval.
		if(event.getServletContext().getInitParameter(
				"configuration") == null){
			AppUtils.verbose = true;
		} else {
			AppUtils.verbose = false;
		}
		
		AppUtils.scheduler.schedule(new DbInitScheduler(event), 200L, TimeUnit.MILLISECONDS);
 		// First run comes 60 seconds after startup, then one run every 60 seconds.
 		AppUtils.scheduler.scheduleAtFixedRate(new MsgRecordCleaner(), 60L, 60, TimeUnit.SECONDS);		
	}

	public void contextDestroyed(ServletContextEvent event) {
		
	}
	
	public static ApplicationContext getApplicationContext() {
		return springContext;
	}

}
