/*
 * After its 200 ms delay, queues DbInitTask on the same scheduler two seconds later, passing
 * itself so the task can reach the servlet event.
 */
package x.acs.main;

import java.util.concurrent.TimeUnit;

import javax.servlet.ServletContextEvent;

import x.acs.util.AppUtils;

/**
 * 延迟执行初始化生成数据库的任务
 * 
 */
public final class DbInitScheduler implements Runnable {

	ServletContextEvent event;

	public DbInitScheduler(ServletContextEvent event) {
		this.event = event;
	}

	@Override
	public final void run() {
		AppUtils.scheduler.schedule(new DbInitTask(this), 2, TimeUnit.SECONDS);
	}

}
