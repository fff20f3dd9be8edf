/*
 * Static helpers added on top of ServletUtils: date formatting with a caller-chosen pattern,
 * yes/no text, parsing raw bytes as a Properties file, recursive file deletion, and local address
 * lookups.
 */
package x.acs.util;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

import x.acs.servlet.ServletUtils;

public final class NetUtils extends ServletUtils {
	public static String formatDate(long time, String pattern) {
		SimpleDateFormat f = new SimpleDateFormat(pattern);
		return f.format(new Date(time));
	}

	/**
	 * Only Boolean.TRUE gives "yes"; both null and false give "no".
	 */
	public static String yesNo(Boolean on) {
		if (on == null)
			return "no";
		else if (Boolean.TRUE.equals(on))
			return "yes";
		else
			return "no";
	}

	/**
	 * Returns null both for null input and for a read failure. Properties.load reads the bytes as
	 * ISO 8859-1.
	 */
	public static Properties toProperties(byte[] msg) {
		Properties p = null;
		if (msg != null) {
			p = new Properties();
			try {
				p.load(new ByteArrayInputStream(msg));
			} catch (IOException e) {
				p = null;
			}
		}
		return p;
	}

	/**
	 * Children are deleted before the directory itself, because File.delete does not remove a
	 * non-empty directory. The boolean results are ignored, so a failed delete goes unreported.
	 */
	public static void deleteRecursively(File f) {
		if (f.isDirectory()) {
			if (f.list().length > 0) {
				for (File child : f.listFiles()) {
					deleteRecursively(child);
				}
			}
		}
		f.delete();
	}

	public static String getLocalHostAddress() {
		try {
			InetAddress i = InetAddress.getLocalHost();
			if (i == null) {
				return null;
			} else {
				return i.getHostAddress();
			}
		} catch (UnknownHostException e) {
			return null;
		}
	}

	/**
	 * Collects the address strings of site-local addresses on non-loopback interfaces; in IPv4
	 * these are the 10/8, 172.16/12 and 192.168/16 ranges. If a SocketException occurs, the
	 * addresses gathered so far are still returned.
	 */
	public static List getSiteLocalAddresses() {
		List addrList = new ArrayList();
		try {
			for (final Enumeration interfaces = NetworkInterface
					.getNetworkInterfaces(); interfaces.hasMoreElements();) {
				final NetworkInterface cur = (NetworkInterface) interfaces
						.nextElement();
				if (cur.isLoopback())
					continue;

				for (final Enumeration inetAddresses = cur.getInetAddresses(); inetAddresses
						.hasMoreElements();) {
					final InetAddress inetAddr = (InetAddress) inetAddresses
							.nextElement();
					if (!inetAddr.isLoopbackAddress()
							&& inetAddr.isSiteLocalAddress())
						addrList.add(inetAddr.getHostAddress());
				}
			}
		} catch (SocketException e) {
			e.printStackTrace();
		}

		return addrList;
	}

}
