/*
 * Answer to SetParameterValues; the tests expect status 0 after a successful write.
 */
package x.acs.cwmp;

import x.acs.message.Response;

public class SetParameterValuesResponse extends Response {
	public int status;
}
