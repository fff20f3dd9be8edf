package x.acs.cwmp;

import java.util.Hashtable;

import x.acs.message.Response;

/**
 * Parameter name to writable ("true" or "false").
 */
public class GetParameterNamesResponse extends Response {
	public Hashtable parameterList = new Hashtable();
}
