package x.acs.message;

/**
 * fileSize and size both hold the file's length; callers set one or the other.
 */
public class DownloadRequest extends Request {
	public String commandKey;
	public String url;
	public String fileType;
	public String targetFileName;
	public long fileSize;
	public long size;

	public DownloadRequest(String commandKey, String url, String fileType) {
		this.commandKey = commandKey;
		this.url = url;
		this.fileType = fileType;
	}
}
