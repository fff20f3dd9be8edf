package x.acs.stub;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;

import org.springframework.context.support.ClassPathXmlApplicationContext;

import x.acs.bean.*;
import x.acs.cwmp.*;
import x.acs.dao.HardwareModelDAO;
import x.acs.dao.HostsDAO;
import x.acs.main.HomeLocator;
import x.acs.message.*;
import x.acs.rpc.SetParamRequest;
import x.acs.rpc.SetParamResponse;
import x.acs.util.AppUtils;
import x.acs.util.JmsClient;
import x.acs.util.NetUtils;

/**
 * A stand-in for what the web UI commands but this code base does not hold: the ACS's CWMP side
 * and one CPE device behind it. It loads the project's applicationContext.xml, so it shares the
 * database and the broker. As the ACS would on a first Inform it registers its device (hardware
 * model, host, software version with its RPC methods, profile Default, area Default); it informs
 * at start and then every informInterval seconds of the host's profile; it answers each request
 * that CPEBean sends to its HWID and SN from its own parameter tree, with the request's id as the
 * answer's JMSCorrelationID. Transfers need no HTTP: uploads are stored and downloads read where
 * the pages put them. Every message is saved as a MsgRecord of its IP ("rx" CPE to ACS, "tx" ACS
 * to CPE).
 *
 * Usage: CpeSimulator serialNumber ip model, from the server's working directory (it shares
 * uploads/ and firmware/ through it).
 */
public class CpeSimulator implements MessageListener {
	static final String ROOT = "InternetGatewayDevice.";
	static final String OUI = "00AC5E";
	static final String MANUFACTURER = "Stand-in";
	static final String[] METHODS = { "GetRPCMethods", "GetParameterNames", "GetParameterValues", "SetParameterValues", "GetParameterAttributes",
			"SetParameterAttributes", "AddObject", "DeleteObject", "Reboot", "FactoryReset", "Download", "Upload" };

	final String sn;
	final String ip;
	final String model;
	String version = "1.0";
	HardwareModelBean hw;
	HostsBean host;
	JmsClient client;
	MessageConsumer consumer;
	/** Parameter name to value; object names end with "." and have the value "". */
	TreeMap<String, String> tree = new TreeMap<String, String>();
	HashMap<String, ParameterAttributeStruct> attrs = new HashMap<String, ParameterAttributeStruct>();
	StringBuffer log = new StringBuffer();
	boolean changed;

	public CpeSimulator(String sn, String ip, String model) {
		this.sn = sn;
		this.ip = ip;
		this.model = model;
	}

	public static void main(String[] args) throws Exception {
		AppUtils.setContext(new ClassPathXmlApplicationContext("applicationContext.xml"));
		CpeSimulator cpe = new CpeSimulator(args[0], args[1], args[2]);
		cpe.start();
		while (true) {
			Thread.sleep(HomeLocator.getDeviceProfileHome().findByPrimaryKey(cpe.host.getProfileName()).getInformInterval() * 1000L);
			cpe.inform("2 PERIODIC");
		}
	}

	/**
	 * Connects to the broker and sends the boot Inform, which registers the device.
	 */
	public synchronized void start() throws Exception {
		client = new JmsClient();
		inform("1 BOOT");
	}

	/**
	 * Creates what the ACS holds for this device where it is missing and listens to the requests
	 * for its HWID and SN; true when the host is new.
	 */
	boolean register() throws Exception {
		HardwareModelDAO models = (HardwareModelDAO) AppUtils.getBean("HardwareModelDAO");
		try {
			hw = models.findByOuiAndClass(OUI, model);
		} catch (Exception e) {
			hw = models.create(OUI, model, null, MANUFACTURER, model);
			hw.setProfileToAssign("Default");
			HomeLocator.updateObject(hw);
		}
		if (consumer != null) {
			consumer.close();
		}
		consumer = client.session.createConsumer(client.destination, "HWID='" + hw.getId() + "' AND SN='" + sn + "'");
		consumer.setMessageListener(this);
		try {
			host = ((HostsDAO) AppUtils.getBean("HostsDAO")).findByHwidAndSn(hw.getId(), sn);
			version = host.getCurrentSoftware();
			return false;
		} catch (Exception e) {
			host = HomeLocator.getHostsHome().create(hw.getId(), sn, "http://" + ip + ":7547/");
			host.setIpAddress(ip);
			host.setProfileName("Default");
			host.setCurrentSoftware(version);
			for (Object a : HomeLocator.getAreaHome().getChildrenArea(0L)) {
				if ("Default".equals(((Area) a).getName())) {
					host.setAreaId(((Area) a).getId());
				}
			}
			HomeLocator.updateObject(host);
			registerMethods();
			return true;
		}
	}

	/** Stores the RPC methods this device supports for its model and current version. */
	void registerMethods() throws Exception {
		if (!HomeLocator.getSoftwareDetailHome().exists(hw.getId(), version)) {
			Properties p = new Properties();
			for (String m : METHODS) {
				p.setProperty(m, "1");
			}
			HomeLocator.getSoftwareDetailHome().create(hw.getId(), version, bytes(p), null);
		}
	}

	/** The tree a device of these arguments has after a factory reset. */
	void reset() {
		tree.clear();
		attrs.clear();
		add("DeviceInfo.Manufacturer", MANUFACTURER);
		add("DeviceInfo.ManufacturerOUI", OUI);
		add("DeviceInfo.ProductClass", model);
		add("DeviceInfo.SerialNumber", sn);
		add("DeviceInfo.SoftwareVersion", version);
		add("ManagementServer.ConnectionRequestURL", "http://" + ip + ":7547/");
		add("WANDevice.1.WANConnectionDevice.1.WANIPConnection.1.Enable", "true");
		add("WANDevice.1.WANConnectionDevice.1.WANIPConnection.1.ExternalIPAddress", ip);
		add("Layer3Forwarding.Forwarding.1.Enable", "false");
		add("Layer3Forwarding.Forwarding.1.DestIPAddress", "");
		add("Layer3Forwarding.Forwarding.1.GatewayIPAddress", "");
		add("Time.NTPServer1", "");
	}

	/** Adds a parameter (name without the root) and the objects above it. */
	void add(String name, String value) {
		name = ROOT + name;
		for (int i = name.indexOf('.'); i > 0; i = name.indexOf('.', i + 1)) {
			tree.put(name.substring(0, i + 1), "");
		}
		tree.put(name, value);
	}

	/**
	 * An Inform and what the ACS does on it: contact time, a config marked for restore, a batch
	 * upgrade set for the model, a parameter backup the profile asks for.
	 */
	public synchronized void inform(String event) throws Exception {
		if ((host == null || HomeLocator.getHostsHome().findByPrimaryKey(host.getId()) == null) && register()) {
			event = "0 BOOTSTRAP";
		}
		if (tree.isEmpty()) {
			reset();
		}
		HostsBean h = HomeLocator.getHostsHome().findByPrimaryKey(host.getId());
		String[] reported = { "DeviceInfo.SoftwareVersion", "ManagementServer.ConnectionRequestURL", "WANDevice.1.WANConnectionDevice.1.WANIPConnection.1.ExternalIPAddress" };
		String params = "";
		for (String p : reported) {
			params += xml(ROOT + p, tree.get(ROOT + p));
		}
		record("rx", "<cwmp:Inform><DeviceId>" + MANUFACTURER + " " + OUI + " " + model + " " + sn + "</DeviceId><Event>" + event + "</Event><ParameterList>" + params
				+ "</ParameterList></cwmp:Inform>");
		h.setLastContact(new Timestamp(System.currentTimeMillis()));
		h.setUrl(tree.get(ROOT + "ManagementServer.ConnectionRequestURL"));
		h.setIpAddress(ip);
		if (Boolean.TRUE.equals(h.getCfgforce())) {
			applyConfig(h);
		}
		upgrade(h);
		backup(h, event);
		HomeLocator.updateObject(h);
		host = h;
		record("tx", "<cwmp:InformResponse><MaxEnvelopes>1</MaxEnvelopes></cwmp:InformResponse>");
	}

	/** Loads the host's config marked for restore into the tree and records the download on the host. */
	void applyConfig(HostsBean h) {
		ConfigurationBean c = HomeLocator.getConfigurationHome().findByPrimaryKey(new ConfigurationPK(h.getId(), h.getCfgName()));
		String status = "9010 no config " + h.getCfgName();
		if (c != null) {
			Properties p = NetUtils.toProperties(c.getConfig());
			int n = 0;
			for (String k : p.stringPropertyNames()) {
				if (tree.containsKey(k) && writable(k)) {
					tree.put(k, p.getProperty(k));
					n++;
				}
			}
			changed = true;
			status = "0 applied " + h.getCfgName() + ", " + n + " parameters";
		}
		h.setCfgforce(false);
		h.setCfgDownloadTime(new Timestamp(System.currentTimeMillis()));
		h.setCfgDownloadStatus(status);
		log("config download: " + status);
	}

	/**
	 * Carries out the version set for the model (batch upgrade) once: an upgrade from this
	 * version to that one is tried only if no task for it exists yet.
	 */
	void upgrade(HostsBean h) throws Exception {
		DeviceProfile2SoftwareBean d;
		try {
			d = HomeLocator.getDeviceProfile2SoftwareHome().findByProfileNameAndHwid(hw.getProfileToAssign(), hw.getId());
		} catch (Exception e) {
			return;
		}
		String v = d.getVersion();
		if (v == null || v.equals(version) || HomeLocator.getUpgradeTaskHome().countBy(sn, null, version, v) > 0) {
			return;
		}
		UpgradeTask t = new UpgradeTask();
		t.setSerialNumber(sn);
		t.setIpAddress(ip);
		t.setLastVersion(version);
		t.setNewVersion(v);
		t.setStatus("pending");
		HomeLocator.getUpgradeTaskHome().saveUpgradeTask(t);
		SoftwareBean s = null;
		try {
			s = HomeLocator.getSoftwareHome().findByHardwareAndVersion(hw.getId(), v);
		} catch (Exception e) {
		}
		boolean ok = s != null && new File(AppUtils.getFirmwareDir(), s.getFileName()).isFile();
		if (ok) {
			version = v;
			tree.put(ROOT + "DeviceInfo.SoftwareVersion", v);
			h.setCurrentSoftware(v);
			registerMethods();
		}
		HomeLocator.getUpgradeTaskHome().confirmUpgradeTask(t.getId(), ok ? "success" : "failed");
		log("upgrade to " + v + (ok ? " done" : " failed"));
	}

	/** Stores the parameter values when the profile asks for it: on boot, every interval hours, on change. */
	void backup(HostsBean h, String event) throws Exception {
		DeviceProfileBean profile = HomeLocator.getDeviceProfileHome().findByPrimaryKey(h.getProfileName());
		if (profile == null) {
			return;
		}
		List backups = HomeLocator.getBackupHome().findBackupsByHostId(h.getId());
		long now = System.currentTimeMillis();
		long age = backups.isEmpty() ? Long.MAX_VALUE : now - ((BackupBean) backups.get(0)).getTime().getTime();
		// A backup is keyed by host and time in whole seconds: at most one a second.
		if (age > 1000 && (!event.startsWith("2") && Boolean.TRUE.equals(profile.getSaveParamValuesOnBoot())
				|| Boolean.TRUE.equals(profile.getSaveParamValues()) && age >= profile.getSaveParamValuesInterval() * 3600000L
				|| Boolean.TRUE.equals(profile.getSaveParamValuesOnChange()) && changed)) {
			HomeLocator.getBackupHome().create(h.getId(), backups.size() + 1, new Timestamp(now), bytes(params()));
			changed = false;
			log("parameter backup stored");
		}
	}

	public synchronized void onMessage(Message m) {
		try {
			Request req = (Request) ((ObjectMessage) m).getObject();
			record("tx", xml("cwmp:" + req.getClass().getSimpleName(), req));
			Response res = answer(req);
			client.send(res, req.id);
			record("rx", xml("cwmp:" + res.getMessageName(), res));
			log(req.getClass().getSimpleName() + ": " + res);
			if (!(res instanceof Fault)) {
				transfer(req);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** The answer to a request, computed from it and the tree; changes the tree where the request says. */
	Response answer(Request req) {
		if (req instanceof GetRpcMethodsRequest) {
			GetRpcMethodsResponse r = new GetRpcMethodsResponse();
			r.methods = METHODS;
			return r;
		}
		if (req instanceof GetParameterValuesRequest) {
			GetParameterValuesResponse r = new GetParameterValuesResponse();
			for (String n : ((GetParameterValuesRequest) req).parameterNames) {
				if (match(n) == null) {
					return new Fault(9005, "Invalid parameter name " + n);
				}
				for (String k : match(n)) {
					if (!k.endsWith(".")) {
						r.parameterList.put(k, tree.get(k));
					}
				}
			}
			return r;
		}
		if (req instanceof GetParameterNamesRequest) {
			GetParameterNamesRequest q = (GetParameterNamesRequest) req;
			String path = q.parameterPath == null ? "" : q.parameterPath;
			if (match(path) == null) {
				return new Fault(9005, "Invalid parameter name " + path);
			}
			GetParameterNamesResponse r = new GetParameterNamesResponse();
			for (String k : match(path)) {
				String rest = k.substring(path.length());
				if (!q.nextLevel || k.equals(path) && !k.endsWith(".") || rest.length() > 0 && (rest.indexOf('.') < 0 || rest.indexOf('.') == rest.length() - 1)) {
					r.parameterList.put(k, String.valueOf(writable(k)));
				}
			}
			return r;
		}
		if (req instanceof GetParameterAttributesRequest) {
			ArrayList<ParameterAttributeStruct> list = new ArrayList<ParameterAttributeStruct>();
			for (String n : ((GetParameterAttributesRequest) req).parameterNames) {
				if (match(n) == null) {
					return new Fault(9005, "Invalid parameter name " + n);
				}
				for (String k : match(n)) {
					if (!k.endsWith(".")) {
						list.add(attr(k));
					}
				}
			}
			GetParameterAttributesResponse r = new GetParameterAttributesResponse();
			r.parameterList = list.toArray(new ParameterAttributeStruct[list.size()]);
			return r;
		}
		if (req instanceof SetParameterValuesRequest) {
			List<String[]> list = ((SetParameterValuesRequest) req).parameterList;
			for (String[] p : list) {
				String type = String.valueOf(p[2]).toLowerCase();
				if (p[0].endsWith(".") || !tree.containsKey(p[0])) {
					return new Fault(9005, "Invalid parameter name " + p[0]);
				}
				if (!writable(p[0])) {
					return new Fault(9008, "Attempt to set a non-writable parameter " + p[0]);
				}
				if (type.contains("int") && !String.valueOf(p[1]).matches("-?\\d+") || type.contains("boolean") && !String.valueOf(p[1]).matches("true|false|0|1")) {
					return new Fault(9007, "Invalid parameter value " + p[1] + " for " + p[2]);
				}
			}
			for (String[] p : list) {
				tree.put(p[0], p[1]);
			}
			changed = true;
			return new SetParameterValuesResponse();
		}
		if (req instanceof SetParamRequest) {
			SetParamRequest q = (SetParamRequest) req;
			if (match(q.name) == null) {
				return new Fault(9005, "Invalid parameter name " + q.name);
			}
			if (q.notificationChange && (q.notification < 0 || q.notification > 2)) {
				return new Fault(9003, "Invalid notification " + q.notification);
			}
			for (String k : match(q.name)) {
				if (!k.endsWith(".")) {
					if (q.notificationChange) {
						attr(k).notification = q.notification;
					}
					if (q.accessListChange) {
						attr(k).accessList = q.accessList;
					}
				}
			}
			return new SetParamResponse();
		}
		if (req instanceof AddObjectRequest) {
			// A table named as in the data model (".{i}." last) means the table itself.
			String o = ((AddObjectRequest) req).objectName.replaceAll("\\{i\\}\\.$", "");
			List<Integer> instances = instances(o);
			if (instances == null) {
				return new Fault(9005, "Invalid object name " + o);
			}
			AddObjectResponse r = new AddObjectResponse();
			r.instanceNumber = instances.isEmpty() ? 1 : instances.get(instances.size() - 1) + 1;
			tree.put(o + r.instanceNumber + ".", "");
			if (!instances.isEmpty()) {
				String first = o + instances.get(0) + ".";
				for (String k : match(first)) {
					tree.put(o + r.instanceNumber + "." + k.substring(first.length()), "");
				}
			}
			changed = true;
			return r;
		}
		if (req instanceof DeleteObjectRequest) {
			String o = ((DeleteObjectRequest) req).objectName;
			String parent = o.substring(0, o.lastIndexOf('.', o.length() - 2) + 1);
			if (!o.endsWith(".") || !tree.containsKey(o) || instances(parent) == null) {
				return new Fault(9005, "Invalid object name " + o);
			}
			for (String k : match(o)) {
				tree.remove(k);
				attrs.remove(k);
			}
			changed = true;
			return new DeleteObjectResponse();
		}
		if (req instanceof RebootRequest) {
			return new RebootResponse();
		}
		if (req instanceof FactoryResetRequest) {
			return new FactoryResetResponse();
		}
		if (req instanceof UploadRequest) {
			UploadRequest q = (UploadRequest) req;
			String type = q.fileType != null ? q.fileType : q.type;
			return type != null && (type.startsWith("1") || type.startsWith("2")) ? new UploadResponse() : new Fault(9003, "Invalid file type " + type);
		}
		if (req instanceof DownloadRequest) {
			String type = ((DownloadRequest) req).fileType;
			return type != null && (type.startsWith("1") || type.startsWith("3")) ? new DownloadResponse() : new Fault(9003, "Invalid file type " + type);
		}
		return new Fault(9000, "Method not supported");
	}

	/** What follows an answer: a reboot, a factory reset, a file transfer. */
	void transfer(Request req) throws Exception {
		HostsBean h = HomeLocator.getHostsHome().findByPrimaryKey(host.getId());
		if (req instanceof RebootRequest) {
			inform("1 BOOT, M Reboot");
		} else if (req instanceof FactoryResetRequest) {
			reset();
			inform("0 BOOTSTRAP");
		} else if (req instanceof UploadRequest) {
			UploadRequest q = (UploadRequest) req;
			String name = q.url.substring(q.url.lastIndexOf('/') + 1);
			if ((q.fileType != null ? q.fileType : q.type).startsWith("1")) {
				ConfigurationBean c = new ConfigurationBean();
				c.create(h.getId(), name);
				c.setConfig(bytes(params()));
				c.setCreateTime(new Timestamp(System.currentTimeMillis()));
				HomeLocator.saveOrUpdateObject(c);
			} else {
				File dir = new File(AppUtils.getUploadsDir() + File.separator + sn + File.separator + "log");
				dir.mkdirs();
				FileOutputStream out = new FileOutputStream(new File(dir, name));
				out.write(log.toString().getBytes("UTF-8"));
				out.close();
			}
		} else if (req instanceof DownloadRequest) {
			DownloadRequest q = (DownloadRequest) req;
			if (q.fileType.startsWith("3")) {
				applyConfig(h);
			} else {
				File f = new File(AppUtils.getFirmwareDir(), q.url.substring(q.url.lastIndexOf('/') + 1));
				long size = Math.max(q.size, q.fileSize);
				h.setFwDownloadStatus(!f.isFile() ? "9010 file not found " + f.getName() : size > 0 && size != f.length() ? "9010 size " + f.length() + " is not " + size
						: "0 downloaded " + f.getName() + ", " + f.length() + " bytes");
				h.setFwDownloadTime(new Timestamp(System.currentTimeMillis()));
				log("firmware download: " + h.getFwDownloadStatus());
			}
			HomeLocator.updateObject(h);
		}
	}

	/** The names at or below a name (all for ""), or null when it names nothing. */
	List<String> match(String name) {
		if (name == null || name.length() == 0) {
			return new ArrayList<String>(tree.keySet());
		}
		if (!tree.containsKey(name)) {
			return null;
		}
		if (!name.endsWith(".")) {
			return Arrays.asList(name);
		}
		return new ArrayList<String>(tree.subMap(name, name + Character.MAX_VALUE).keySet());
	}

	/** The sorted instance numbers of a multi-instance object, or null when it is none. */
	List<Integer> instances(String o) {
		if (o == null || !o.endsWith(".") || !tree.containsKey(o)) {
			return null;
		}
		TreeMap<Integer, String> numbers = new TreeMap<Integer, String>();
		for (String k : match(o)) {
			String rest = k.substring(o.length());
			if (rest.length() > 0) {
				String first = rest.substring(0, rest.indexOf('.') < 0 ? rest.length() : rest.indexOf('.'));
				if (!first.matches("\\d+")) {
					return null;
				}
				numbers.put(Integer.valueOf(first), first);
			}
		}
		return new ArrayList<Integer>(numbers.keySet());
	}

	boolean writable(String name) {
		return !name.contains(".DeviceInfo.") && !name.endsWith("ConnectionRequestURL");
	}

	ParameterAttributeStruct attr(String name) {
		if (!attrs.containsKey(name)) {
			ParameterAttributeStruct a = new ParameterAttributeStruct();
			a.name = name;
			a.accessList = new String[0];
			attrs.put(name, a);
		}
		return attrs.get(name);
	}

	Properties params() {
		Properties p = new Properties();
		for (Map.Entry<String, String> e : tree.entrySet()) {
			if (!e.getKey().endsWith(".")) {
				p.setProperty(e.getKey(), e.getValue());
			}
		}
		return p;
	}

	static byte[] bytes(Properties p) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		p.store(out, null);
		return out.toByteArray();
	}

	void log(String line) {
		log.append(new Timestamp(System.currentTimeMillis())).append(' ').append(line).append('\n');
	}

	void record(String type, String msg) {
		MsgRecord r = new MsgRecord();
		r.setCpeIp(ip);
		r.setMsg(msg.getBytes());
		r.setType(type);
		r.setTime(new Timestamp(System.currentTimeMillis()));
		r.setmTime(System.currentTimeMillis());
		HomeLocator.getMsgRecordHome().saveRecord(r);
	}

	/** A message as XML: its public fields, arrays, lists and maps as nested elements. */
	static String xml(String tag, Object v) {
		String s = "";
		if (v instanceof Object[]) {
			v = Arrays.asList((Object[]) v);
		}
		if (v instanceof Map) {
			v = ((Map) v).entrySet();
		}
		if (v instanceof Collection) {
			for (Object e : (Collection) v) {
				s += xml("item", e);
			}
		} else if (v != null && v.getClass().getName().startsWith("x.acs.")) {
			for (Field f : v.getClass().getFields()) {
				try {
					s += xml(f.getName(), f.get(v));
				} catch (IllegalAccessException e) {
				}
			}
		} else {
			s = String.valueOf(v);
		}
		return "<" + tag + ">" + s + "</" + tag + ">";
	}
}
