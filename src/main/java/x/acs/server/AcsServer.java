package x.acs.server;

import org.apache.activemq.broker.BrokerService;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.webapp.WebAppContext;

import proguard.annotation.Keep;

/**
 * Starts the embedded ActiveMQ broker (on the acs.broker.url address, which the Spring jmsFactory
 * also reads) and the embedded Jetty serving the web application at "/" on jetty.port. Both run
 * on their own threads, so start returns once they are up.
 */
@Keep
public class AcsServer {
	private static Log log = LogFactory.getLog(AcsServer.class);

	public void start() {
		try {
			BrokerService broker = new BrokerService();
			broker.setPersistent(false);
			broker.setUseJmx(false);
			broker.addConnector(System.getProperty("acs.broker.url", "tcp://localhost:61616"));
			broker.start();

			Server server = new Server(Integer.parseInt(System.getProperty("jetty.port", "80")));
			WebAppContext webapp = new WebAppContext("src/main/webapp", "/");
			webapp.setParentLoaderPriority(true);
			server.setHandler(webapp);
			server.start();
		} catch (Exception e) {
			log.error("start acs server error:", e);
		}
	}
}
