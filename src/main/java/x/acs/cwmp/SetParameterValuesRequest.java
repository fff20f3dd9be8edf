package x.acs.cwmp;

import java.util.ArrayList;

import x.acs.message.Request;

/**
 * Each entry is { name, value, xml type }.
 */
public class SetParameterValuesRequest extends Request {
	public ArrayList parameterList = new ArrayList();

	/**
	 * An empty name adds nothing.
	 */
	public void addParameter(String name, String value, String type) {
		if (name != null && name.length() > 0) {
			parameterList.add(new String[] { name, value, type });
		}
	}

	public boolean isEmpty() {
		return parameterList.isEmpty();
	}
}
