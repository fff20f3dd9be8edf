/*
 * Asks the device for the attributes of each listed parameter name.
 */
package x.acs.cwmp;

import x.acs.message.Request;

public class GetParameterAttributesRequest extends Request {
	public String[] parameterNames;
}
