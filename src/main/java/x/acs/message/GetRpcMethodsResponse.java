/*
 * Answer to GetRPCMethods, listing the method names the device supports.
 */
package x.acs.message;

public class GetRpcMethodsResponse extends Response {
	public String[] methods;
}
