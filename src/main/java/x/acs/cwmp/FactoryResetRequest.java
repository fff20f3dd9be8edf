/*
 * FactoryReset call with no arguments; its type alone names the RPC.
 */
package x.acs.cwmp;

import x.acs.message.Request;

public class FactoryResetRequest extends Request {
}
