package x.acs.servlet;

public final class ServletSettings {
	public static String commandKey = "acs";

	/** A synchronous call: the wait for the answer in ms, CPEBean.Call's third argument. */
	public static long callMode = Constants.CALL_TIMEOUT;
}
