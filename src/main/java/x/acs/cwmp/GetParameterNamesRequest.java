/*
 * Asks for parameter names under a path; nextLevel limits the answer to direct children.
 */
package x.acs.cwmp;

import x.acs.message.Request;

public class GetParameterNamesRequest extends Request {
	public String parameterPath;
	public boolean nextLevel;
}
