/*
 * Keeps a static map from JMS selector strings to consumers; registering a filter again replaces
 * its earlier consumer.
 */
package x.acs.util;

import java.util.HashMap;

import javax.jms.MessageConsumer;

public final class ConsumerRegistry {

	private static HashMap consumers = new HashMap();

	public static void registerConsumer(String filter, MessageConsumer c) {
		consumers.put(filter, c);
	}

	public static MessageConsumer getConsumer(String filter) {
		return (MessageConsumer) consumers.get(filter);
	}
}
