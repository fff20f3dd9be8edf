/*
 * Empty answer to Reboot; Response reports it by its class name.
 */
package x.acs.message;

public class RebootResponse extends Response {
}
