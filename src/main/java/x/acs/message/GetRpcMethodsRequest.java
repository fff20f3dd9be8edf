/*
 * GetRPCMethods call with no arguments; its type alone names the RPC.
 */
package x.acs.message;

public class GetRpcMethodsRequest extends Request {
}
