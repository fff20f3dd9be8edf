package x.acs.message;

/**
 * The TR-069 file type is in fileType, or for a log upload in type.
 */
public class UploadRequest extends Request {
	public String commandKey;
	public String fileType;
	public String type;
	public String description;
	public String url;
	public int delaySeconds;
	public int priority;
}
