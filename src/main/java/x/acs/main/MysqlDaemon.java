package x.acs.main;

import java.io.File;
import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Starts and stops a local MySQL server kept under a mysql folder in the working directory,
 * choosing the command by operating-system name. startMysql launches the server from a background
 * thread and sets the started flag. stopMysql first replaces the stored credentials, and only if
 * started is set does it run mysqladmin shutdown and wait for it to finish. All failures are
 * logged and none is rethrown.
 */
public class MysqlDaemon implements Runnable {
	private static Log log = LogFactory.getLog(MysqlDaemon.class);

	private static String mysqlHost = "localhost";
	private static boolean started = false;
	/**
	 * Each stopMysql call overwrites this and the password with its own arguments.
	 */
	private static String mysqlUser = "root";
	private static String mysqlPassword = "public";

	/**
	 * Adds the user and password as separate arguments, so neither is split on spaces.
	 */
	private static void addCredentials(ArrayList args) {
		args.add("-u");
		args.add(mysqlUser);

		args.add("--password=" + mysqlPassword);
	}

	public static void stopMysql(String user, String password) {
		log.info("try to stop mysqld");
		mysqlUser = user;
		mysqlPassword = password;
		// When the server was never marked started, nothing is executed, but the credentials have
		// already been replaced.
		if (!started)
			return;

		try {
			ArrayList args = new ArrayList();
			String abpath = System.getProperty("user.dir")
					+ File.separator + "mysql";
			log.debug("absolute path=" + abpath);

			// The Windows match is a case-insensitive substring test, and so is the SunOS one, but
			// Linux must match exactly. Any other system returns without running anything.
			if (System.getProperty("os.name").toUpperCase().indexOf("WINDOW") >= 0) {
				args.add(abpath + File.separator + "bin" + File.separator
						+ "mysqladmin.exe");
				args.add("--defaults-file=" + abpath + File.separator
						+ "my.ini");
				addCredentials(args);
				args.add("-h");
				args.add(mysqlHost);
				args.add("shutdown");
			} else if (System.getProperty("os.name").toUpperCase().indexOf(
					"SUNOS") >= 0
					|| System.getProperty("os.name").equals("Linux")) {
				args.add(abpath + File.separator + "bin" + File.separator
						+ "mysqladmin");
				args.add("--defaults-file=" + abpath + File.separator
						+ "my.ini");
				addCredentials(args);
				args.add("-h");
				args.add(mysqlHost);
				args.add("shutdown");
			} else {
				return;
			}

			// the password is masked so that it does not reach the log
			log.debug("command==" + String.valueOf(args).replace("--password=" + mysqlPassword, "--password=***"));
			// Passing a String array to exec hands each argument over unchanged, so paths
			// containing spaces stay whole.
			String[] cmd = new String[args.size()];
			for (int i = 0; i < args.size(); i++)
				cmd[i] = (String) args.get(i);

			Process p = Runtime.getRuntime().exec(cmd);
			// waitFor blocks until mysqladmin exits. A nonzero exit code becomes an exception,
			// which the catch below only logs.
			if (p.waitFor() == 0) {
				log.info("mysql server closed");
			} else {
				throw new Exception("Close failed ");
			}

		} catch (Exception ex) {
			log
					.info("Exception while executing mysqladmin command to stop mysql daemon . Please check the executable and permissions");
			log
					.debug(
							"Exception while executing mysqladmin command to stop mysql daemon . Please check the executable and permissions",
							ex);
		}
	}

	public static void startMysql() {
		Thread th = new Thread(new MysqlDaemon());
		th.start();
	}

	@Override
	public void run() {
		String abpath = System.getProperty("user.dir");
		log.debug("mysql userdir =" + abpath);
		log.info("Starting mysql server...");

		try {
			// Tested before the general Windows branch, because names such as "Windows 98" also
			// start with "windows".
			if (System.getProperty("os.name").indexOf("95") >= 0
					|| System.getProperty("os.name").indexOf("98") >= 0) {
				Runtime.getRuntime().exec(
						abpath + "\\mysql\\bin\\mysqld  --standalone");
				// The one-second pause does not wait for mysqld to become ready; exec returns as
				// soon as the process is launched.
				Thread.sleep(1000);
			} else if (System.getProperty("os.name").toLowerCase().startsWith(
					"windows")) {
				ArrayList args = new ArrayList();
				args.add(abpath + File.separator + "mysql" + File.separator
						+ "bin" + File.separator + "mysqld.exe");
				args.add("--defaults-file=" + abpath + File.separator + "mysql"
						+ File.separator + "my.ini");
				args.add("--standalone");
				String[] cmd = new String[args.size()];
				for (int i = 0; i < args.size(); i++)
					cmd[i] = (String) args.get(i);
				log.debug("start mysql " + args);
				Runtime.getRuntime().exec(cmd);
				Thread.sleep(1000);
			} else if (System.getProperty("os.name").equals("SunOS")
					|| System.getProperty("os.name").equals("Linux")) {
				log.debug("run command startMySQL.sh");
				Runtime.getRuntime().exec("sh startMySQL.sh");
				Thread.sleep(1000);
			}
			// Set whenever no exception was thrown, which makes stopMysql go on to run mysqladmin
			// later.
			started = true;
			log.info("Mysql server Started.");
		} catch (Exception e) {
			log.error("Start mysql server error:", e);
		}

	}

}
