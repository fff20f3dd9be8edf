/*
 * Tests whether an IP address falls in a subnet given as address/prefix or address/mask. Only the
 * masked bytes of the candidate and the subnet address are compared.
 */
package x.acs.util;

import java.net.InetAddress;
import java.net.UnknownHostException;

public final class SubnetMatcher {
	private byte[] address;
	private byte[] mask;

	// accepts "address/prefixLength" or "address/mask"
	public SubnetMatcher(String subnet) throws UnknownHostException {
		String arr[] = subnet.split("/");
		if (arr.length != 2)
			throw new IndexOutOfBoundsException("No mask delimiter / found");
		this.address = InetAddress.getByName(arr[0]).getAddress();
		int smask;
		try {
			smask = Integer.parseInt(arr[1]);
			this.mask = new byte[this.address.length];
			// For the IPv4 prefix 20, smask steps through 20, 12, 4 and -4, giving the mask bytes
			// 255, 255, 240 and 0.
			for (int loop = 0; loop < this.mask.length; loop++, smask -= 8) {
				if (smask >= 8)
					this.mask[loop] = -1;
				else if (smask <= 0)
					this.mask[loop] = 0;
				else
					this.mask[loop] = (byte) ~((1 << 8 - smask) - 1);
			}
		} catch (NumberFormatException e) {
			// A non-numeric part is parsed as a mask address, such as 255.255.240.0.
			this.mask = InetAddress.getByName(arr[1]).getAddress();
		}
		if (mask.length != address.length)
			throw new UnknownHostException("Bad subnet");
	}

	public final boolean matches(InetAddress ip) {
		byte[] uip = ip.getAddress();
		// An IPv4 address never matches an IPv6 subnet, and an IPv6 address never matches an IPv4
		// one.
		if (uip.length != this.address.length)
			return false;
		for (int loop = 0; loop < uip.length; loop++)
			if ((uip[loop] & this.mask[loop]) != (this.address[loop] & this.mask[loop]))
				return false;
		return true;
	}
}
