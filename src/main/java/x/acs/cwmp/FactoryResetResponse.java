/*
 * Empty answer to FactoryReset; Response reports it by its class name.
 */
package x.acs.cwmp;

import x.acs.message.Response;

public class FactoryResetResponse extends Response {
}
