/*
 * Answer to GetParameterValues; callers read a value with parameterList.get(name).
 */
package x.acs.cwmp;

import java.util.Hashtable;

import x.acs.message.Response;

/**
 * Parameter name to value.
 */
public class GetParameterValuesResponse extends Response {
	public Hashtable parameterList = new Hashtable();
}
