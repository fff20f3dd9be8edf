/*
 * Serializable row of the RPC methods table, holding a method name and its support text.
 */
package acs.web.resource;

import java.io.Serializable;

final class RpcMethodEntry implements Serializable {
	String methodName;
	String isSupport;

	public RpcMethodEntry(RpcMethodsModalPanel panel, String methodName, String isSupport) {
		super();
		this.methodName = methodName;
		this.isSupport = isSupport;
	}
}
