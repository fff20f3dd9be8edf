/*
 * Empty answer to Upload; Response reports it by its class name.
 */
package x.acs.message;

public class UploadResponse extends Response {
}
