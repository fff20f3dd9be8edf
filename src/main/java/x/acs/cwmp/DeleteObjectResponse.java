/*
 * Answer to DeleteObject, carrying only the status the device reported.
 */
package x.acs.cwmp;

import x.acs.message.Response;

public class DeleteObjectResponse extends Response {
	public int status;
}
