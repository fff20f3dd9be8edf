/*
 * Reboot call carrying only the command key.
 */
package x.acs.message;

public class RebootRequest extends Request {
	public String commandKey;
}
