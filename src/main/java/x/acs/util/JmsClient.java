/*
 * Sends Serializable objects as ObjectMessages to one JMS queue and reads them back by selector.
 * The constructor runs init, which takes the "jmsFactory" and "destination" beans from AppUtils,
 * so AppUtils.setContext must have run first. init then pools the factory and opens a started
 * connection, a non-transacted auto-acknowledge session and a producer. The client is the
 * connection's exception listener, so a connection failure closes everything and runs init again.
 * sendToHost tags messages with HWID and SN properties that a receive selector can match.
 */
package x.acs.util;

import java.io.Serializable;

import javax.jms.Connection;
import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageFormatException;
import javax.jms.MessageProducer;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.naming.NamingException;

import org.apache.activemq.pool.PooledConnectionFactory;
import org.apache.activemq.spring.ActiveMQConnectionFactory;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import x.acs.bean.HostsBean;

public class JmsClient implements ExceptionListener {
	private Log log = LogFactory.getLog(JmsClient.class);
	
	private MessageProducer producer;

	public QueueSession session;

	public Queue destination;

	private Connection connection;

	private PooledConnectionFactory poolfactory;

	public JmsClient() throws JMSException, NamingException {
		this.init();
	}

	/**
	 * Each close has its own try, so a failing session close still lets the connection close and
	 * the pool stop.
	 */
	public final void close() {
		try {
			this.session.close();
		} catch (JMSException e) {
			log.error(e.getMessage(), e);
		}
		try {
			this.connection.close();
		} catch (JMSException e) {
			log.error(e.getMessage(), e);
		}
		poolfactory.stop();
	}

	/**
	 * Each call builds a new pool, so init after onException replaces the pool, connection, session
	 * and producer; close stops the pool.
	 */
	private void init() throws JMSException, NamingException {
		ActiveMQConnectionFactory factory = (ActiveMQConnectionFactory) AppUtils
				.getBean("jmsFactory");

		poolfactory = new PooledConnectionFactory(
				factory);
		poolfactory.setMaxConnections(100);
		poolfactory.setMaximumActive(100);
		poolfactory.setIdleTimeout(30);

		connection = poolfactory.createConnection();

		destination = (Queue) AppUtils.getBean("destination");

		// reconnect through onException when the connection fails
		connection.setExceptionListener(this);

		connection.start();

		this.session = (QueueSession) connection.createSession(false,
				Session.AUTO_ACKNOWLEDGE);

		producer = session.createProducer(destination);
		// Messages live one hour; send sets each one's expiration from this.
		producer.setTimeToLive(3600000);
	}

	/**
	 * If init fails here, the errors are only logged, and the fields keep whatever objects init
	 * had assigned before it threw.
	 */
	public void onException(JMSException exception) {
		log.error("onException " + exception);
		close();
		try {
			this.init();
		} catch (NamingException e) {
			log.error(e.getMessage(), e);
		} catch (JMSException e) {
			log.error(e.getMessage(), e);
		}
	}

	public final void send(Serializable object, String correlationID) throws JMSException {
		ObjectMessage requestMsg = session.createObjectMessage();
		requestMsg.setObject(object);

		if (correlationID != null) {
			requestMsg.setJMSCorrelationID(correlationID);
		}

		// The destination is passed explicitly; it is the same queue the producer was created for.
		this.producer.send(destination, requestMsg);
	}

	public final void sendToHost(Serializable req, String correlationID,
			HostsBean host) throws JMSException {
		ObjectMessage requestMsg = session.createObjectMessage();

		// Unlike send, the correlation ID is set even when it is null.
		requestMsg.setJMSCorrelationID(correlationID);

		requestMsg.setObject(req);
		// getHwid must not be null, because toString is called on it. A selector such as HWID='42'
		// in receive picks these messages out.
		requestMsg.setStringProperty("HWID", host.getHwid().toString());
		requestMsg.setStringProperty("SN", host.getSerialNo());

		log.debug("send msg HWID[" + host.getHwid() + "] SN["
				+ host.getSerialNo() + "]");

		this.producer.send(destination, requestMsg);
	}

	/**
	 * A fresh consumer is created for every call and closed in finally. receive waits up to
	 * timeout milliseconds, where 0 means wait indefinitely under JMS rules. It returns null on a
	 * timeout, on a message that is not an ObjectMessage (the cast fails into the outer catch),
	 * and on any other error.
	 */
	public final Object receive(String filter, long timeout) throws JMSException {
		log.info("CLIENT: Creating cosumer: " + filter);
		MessageConsumer consumer = null;
		try {
			consumer = session.createConsumer(destination, filter);

			Message msg = consumer.receive(timeout);

			if (msg == null)
				return null;

			try {
				ObjectMessage objectMsg = (ObjectMessage) msg;

				Object object = objectMsg.getObject();

				log.debug("RCV1: " + msg.getJMSCorrelationID() + " req="
						+ object);
				return object;
			} catch (MessageFormatException e) {
				log
						.error(
								"MessageFormatException: " + e.getMessage(), e);
				// The unreadable message is acknowledged explicitly, then null is returned.
				msg.acknowledge();
				return null;
			}
		} catch (Exception e) {
			log.error(e.getMessage(), e);
			return null;
		} finally {
			if (consumer != null) {
				log.info("consumer filter[" + filter + "] close");
				consumer.close();
			}
		}
	}
}
