package x.acs.servlet;

public final class CwmpSettings {
	public static String commandKey = "acs";

	/** The wait for a device's answer in ms. */
	public static long callTimeout = Constants.CALL_TIMEOUT;
}
