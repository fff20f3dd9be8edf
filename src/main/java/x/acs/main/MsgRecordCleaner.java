/*
 * Runs every minute and calls keepCount(1000) whenever the stored message-record total is above
 * 1000.
 */
package x.acs.main;

import x.acs.bean.MsgRecordHome;

/**
 * 每分钟执行一次，以清理信息记录
 * 
 */
public final class MsgRecordCleaner implements Runnable {

	@Override
	public final void run() {
		MsgRecordHome home = HomeLocator.getMsgRecordHome();
		long count = home.countTotal();
		if (count > 1000)
			HomeLocator.getMsgRecordHome().keepCount(1000L);
	}

}
