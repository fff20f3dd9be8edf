/*
 * Starts AcsServer on fixed test ports, fetches "/" over real HTTP and checks that the page has
 * username and password fields.
 */
package x.acs.server;

import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.URL;
import java.util.Scanner;

import org.junit.Test;

import x.acs.DbTestSupport;

public class AcsServerTest extends DbTestSupport {

	/** Starts the server as ServerStarter does and gets the home page, the login page, over HTTP. */
	@Test
	public void servesLoginPageAtRoot() throws Exception {
		System.setProperty("jetty.port", "18080");
		System.setProperty("acs.broker.url", "tcp://localhost:61626");
		new AcsServer().start();
		// With a default CookieManager, URL connections store cookies the server sets and send
		// them back.
		CookieHandler.setDefault(new CookieManager());
		InputStream in = new URL("http://localhost:18080/").openStream();
		// The "\A" delimiter makes next() return the whole stream as one token.
		String page = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
		in.close();
		// The page itself is the failure message, so a failure shows what was served.
		assertTrue(page, page.contains("name=\"username\"") && page.contains("name=\"password\""));
	}
}
