/*
 * Carries a DeleteObject call: the object path to remove and a parameter key.
 */
package x.acs.cwmp;

import x.acs.message.Request;

public class DeleteObjectRequest extends Request {
	public String objectName;
	public String parameterKey;
}
