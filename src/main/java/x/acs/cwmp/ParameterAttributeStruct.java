/*
 * One parameter's name, notification setting and access list, made serializable so it can travel
 * inside messages.
 */
package x.acs.cwmp;

import java.io.Serializable;

public class ParameterAttributeStruct implements Serializable {
	public String name;
	public int notification;
	public String[] accessList;
}
