/*
 * Empty answer to a SetParamRequest, reported by its class name.
 */
package x.acs.rpc;

import x.acs.message.Response;

public class SetParamResponse extends Response {
}
