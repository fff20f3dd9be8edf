/*
 * Empty answer to Download; Response reports it by its class name.
 */
package x.acs.message;

public class DownloadResponse extends Response {
}
