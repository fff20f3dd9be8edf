/*
 * Answer to GetParameterAttributes: one attribute struct per parameter reported.
 */
package x.acs.cwmp;

import x.acs.message.Response;

public class GetParameterAttributesResponse extends Response {
	public ParameterAttributeStruct[] parameterList;
}
