package x.acs.main;

import x.acs.server.AcsServer;

/**
 * Starts MySQL and AcsServer, sets acs.test to true, and logs progress. It then waits a fixed five
 * seconds and enables the close button. startMysql returns at once because it starts its own
 * thread.
 */
final class ServerStarter extends Thread {
	
	private BootStart owner;

	ServerStarter(BootStart owner){
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.appendLog(BootStart.localize("start.db"));
		MysqlDaemon.startMysql();
		owner.appendLog(BootStart.localize("start.server"));
		System.setProperty("acs.test", "true");
		(new AcsServer()).start();
		owner.appendLog(BootStart.localize("starting") + "...........");
		try {
			Thread.sleep(5000);
		} catch (InterruptedException e) {
		}
		owner.appendLog(BootStart.localize("start.ok"));
		owner.appendLog(">>>>>>>>>>>>>>>>");
		owner.closeButton.setEnabled(true);
	}
}
