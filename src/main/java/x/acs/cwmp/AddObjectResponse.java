/*
 * Answer to AddObject: the new instance number and the status the device reported.
 */
package x.acs.cwmp;

import x.acs.message.Response;

public class AddObjectResponse extends Response {
	public int instanceNumber;
	public int status;
}
