/*
 * A device fault with a code and text. Its toString, and through it getMessage and getDescription,
 * prints "code text".
 */
package x.acs.message;

public class Fault extends Response {
	public int faultCode;
	public String faultString;

	public Fault(int faultCode, String faultString) {
		this.faultCode = faultCode;
		this.faultString = faultString;
	}

	public String toString() {
		return faultCode + " " + faultString;
	}
}
