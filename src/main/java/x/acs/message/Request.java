package x.acs.message;

import java.io.Serializable;

/**
 * A request sent to a CPE. The id is the CWMP ID header: the answer comes back with it as its
 * JMSCorrelationID.
 */
public class Request implements Serializable {
	public String id;
}
