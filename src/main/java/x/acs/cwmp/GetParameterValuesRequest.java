/*
 * Asks the device for the current values of the listed parameters.
 */
package x.acs.cwmp;

import x.acs.message.Request;

public class GetParameterValuesRequest extends Request {
	public String[] parameterNames;
}
