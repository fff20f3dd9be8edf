/*
 * Base answer type whose name, message and description all come from toString, which by default
 * returns the subclass's simple class name, such as "UploadResponse".
 */
package x.acs.message;

import java.io.Serializable;

/**
 * An answer from a CPE.
 */
public class Response implements Serializable {
	public String getMessageName() {
		return getClass().getSimpleName();
	}

	public String getMessage() {
		return toString();
	}

	public String getDescription() {
		return toString();
	}

	public String toString() {
		return getMessageName();
	}
}
