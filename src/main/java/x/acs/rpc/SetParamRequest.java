/*
 * Request to set the attributes of one parameter. Each change flag tells whether its paired value
 * is to be applied, following TR-069 SetParameterAttributes; setAttributes fills all five fields
 * in one call.
 */
package x.acs.rpc;

import x.acs.message.Request;

/**
 * SetParameterAttributes for one parameter.
 */
public class SetParamRequest extends Request {
	public String name;
	public boolean notificationChange;
	public int notification;
	public boolean accessListChange;
	public String[] accessList;

	public void setAttributes(String name, boolean notificationChange, int notification, boolean accessListChange, String[] accessList) {
		this.name = name;
		this.notificationChange = notificationChange;
		this.notification = notification;
		this.accessListChange = accessListChange;
		this.accessList = accessList;
	}
}
