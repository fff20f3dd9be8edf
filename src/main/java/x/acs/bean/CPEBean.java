/*
 * Process-wide singleton that turns typed device operations into request objects, sends them over
 * JMS and casts the answers back. Each typed method fills a request's fields and passes it to
 * call, which applies the configured timeout and turns a Fault answer into a RuntimeException.
 * Call does the messaging itself and is also public, for raw requests with a custom timeout. The
 * JMS client is created lazily on the first Call.
 */
package x.acs.bean;

import java.util.UUID;

import lombok.SneakyThrows;

import x.acs.cwmp.AddObjectRequest;
import x.acs.cwmp.AddObjectResponse;
import x.acs.cwmp.DeleteObjectRequest;
import x.acs.cwmp.DeleteObjectResponse;
import x.acs.cwmp.FactoryResetRequest;
import x.acs.cwmp.FactoryResetResponse;
import x.acs.cwmp.GetParameterAttributesRequest;
import x.acs.cwmp.GetParameterAttributesResponse;
import x.acs.cwmp.GetParameterNamesRequest;
import x.acs.cwmp.GetParameterNamesResponse;
import x.acs.cwmp.GetParameterValuesRequest;
import x.acs.cwmp.GetParameterValuesResponse;
import x.acs.cwmp.SetParameterValuesRequest;
import x.acs.cwmp.SetParameterValuesResponse;
import x.acs.message.Fault;
import x.acs.message.GetRpcMethodsRequest;
import x.acs.message.GetRpcMethodsResponse;
import x.acs.message.RebootRequest;
import x.acs.message.RebootResponse;
import x.acs.message.Request;
import x.acs.message.Response;
import x.acs.rpc.SetParamRequest;
import x.acs.rpc.SetParamResponse;
import x.acs.servlet.Constants;
import x.acs.util.JmsClient;

/**
 * The UI's way to a device: each call sends its request to the host (HWID and SN properties) with
 * the request's id as its JMSCorrelationID, and waits for the answer that carries the same id and
 * no SN. No answer within
 * the timeout gives null. The typed calls throw a device's Fault as an exception.
 */
public class CPEBean {
	/**
	 * Created eagerly when the class loads, so getInstance never returns null.
	 */
	private static CPEBean instance = new CPEBean();

	/**
	 * Stays null until the first Call. It is only assigned inside the synchronized Call, so at
	 * most one client is created.
	 */
	private JmsClient client;

	public static CPEBean getInstance() {
		return instance;
	}

	/**
	 * One JMS session serves all calls, so calls run one at a time.
	 */
	@SneakyThrows
	public synchronized Response Call(HostsBean host, Request req, long timeout) {
		if (client == null) {
			client = new JmsClient();
		}
		// A fresh random id per call makes the receive selector match only this call's answer. The
		// id is written into the caller's request object, replacing any earlier id.
		req.id = UUID.randomUUID().toString();
		client.sendToHost(req, req.id, host);
		// Example: the id abc gives the selector JMSCorrelationID='abc' AND SN IS NULL. Any
		// received object that is not a Response makes the cast throw ClassCastException.
		return (Response) client.receive("JMSCorrelationID='" + req.id + "' AND SN IS NULL", timeout);
	}

	private Response call(HostsBean host, Request req) {
		Response r = Call(host, req, Constants.CALL_TIMEOUT);
		// instanceof is false for null, so a timed-out call returns null to the typed methods
		// instead of throwing.
		if (r instanceof Fault) {
			throw new RuntimeException(r.toString());
		}
		return r;
	}

	public RebootResponse Reboot(HostsBean host, String commandKey) {
		RebootRequest r = new RebootRequest();
		r.commandKey = commandKey;
		// Each typed method casts to its expected response type. A null result stays null, and an
		// answer of another type throws ClassCastException.
		return (RebootResponse) call(host, r);
	}

	public FactoryResetResponse FactoryReset(HostsBean host) {
		return (FactoryResetResponse) call(host, new FactoryResetRequest());
	}

	public GetRpcMethodsResponse GetRPCMethods(HostsBean host) {
		return (GetRpcMethodsResponse) call(host, new GetRpcMethodsRequest());
	}

	public GetParameterValuesResponse GetParameterValues(HostsBean host, String[] names) {
		GetParameterValuesRequest r = new GetParameterValuesRequest();
		r.parameterNames = names;
		return (GetParameterValuesResponse) call(host, r);
	}

	public GetParameterNamesResponse GetParameterNames(HostsBean host, String path, boolean nextLevel) {
		GetParameterNamesRequest r = new GetParameterNamesRequest();
		r.parameterPath = path;
		r.nextLevel = nextLevel;
		return (GetParameterNamesResponse) call(host, r);
	}

	public GetParameterAttributesResponse GetParameterAttributes(HostsBean host, String[] names) {
		GetParameterAttributesRequest r = new GetParameterAttributesRequest();
		r.parameterNames = names;
		return (GetParameterAttributesResponse) call(host, r);
	}

	public SetParameterValuesResponse SetParameterValues(HostsBean host, SetParameterValuesRequest r) {
		return (SetParameterValuesResponse) call(host, r);
	}

	public SetParamResponse SetParameterAttributes(HostsBean host, SetParamRequest r) {
		return (SetParamResponse) call(host, r);
	}

	public AddObjectResponse AddObject(HostsBean host, String name, String key) {
		AddObjectRequest r = new AddObjectRequest();
		r.objectName = name;
		r.parameterKey = key;
		return (AddObjectResponse) call(host, r);
	}

	public DeleteObjectResponse DeleteObject(HostsBean host, String name, String key) {
		DeleteObjectRequest r = new DeleteObjectRequest();
		r.objectName = name;
		r.parameterKey = key;
		return (DeleteObjectResponse) call(host, r);
	}
}
