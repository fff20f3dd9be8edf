package x.acs.main;

final class CloseTask implements Runnable {
	private CloseButtonListener listener;

	CloseTask(CloseButtonListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		BootStart owner = this.listener.owner;
		owner.appendLog(BootStart.localize("stopping.server") + ".............");
		// These credentials (settings mysql.user and mysql.password) also replace the ones
		// MysqlDaemon keeps for later calls.
		MysqlDaemon.stopMysql(System.getProperty("mysql.user", "root"), System.getProperty("mysql.password", "mysql"));
		try {
			// A fixed 3-second pause before the JVM exits; any exception during the sleep is
			// ignored.
			Thread.sleep(3000);
		} catch (Exception e) {
		}
		owner.appendLog("......................");
		System.exit(0);
	}
}
