package x.acs.servlet;

public final class Constants {
	/** How long CPEBean waits for a device's answer, in ms. */
	public static final long CALL_TIMEOUT = 30000L;

	public static final String UPLOAD_LOG_TYPE = "2 Vendor Log File";

	public static final String DOWNLOAD_FILE_TYPE = "1 Firmware Upgrade Image";
}
