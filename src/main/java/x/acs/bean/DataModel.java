package x.acs.bean;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.main.HomeLocator;

/**
 * The TR-069 data model definitions. A parameter or object is stored under its name from the first
 * dot on, with {i} for instance numbers, e.g. ".LANDevice.{i}.Hosts.HostNumberOfEntries"; an
 * object's name ends with a dot and its type is "object".
 */
@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class DataModel {
	private static final String[] TYPES = { "string", "int", "unsignedInt", "boolean", "dateTime", "base64" };

	/** The types a parameter value can have. */
	public static String[] getAllTypes() {
		return TYPES;
	}

	/** The type a value of this type carries in a CWMP message, e.g. "xsd:unsignedInt". */
	public static String getXmlType(String type) {
		return "xsd:" + type;
	}

	/** The first level of a full name, e.g. "InternetGatewayDevice"; "." when the name starts with a dot. */
	public static String getRootName(String name) {
		int i = name.indexOf('.');
		return i == 0 ? "." : i < 0 ? name : name.substring(0, i);
	}

	/**
	 * The name with its first level replaced by root and its instance numbers by {i}, e.g. ("",
	 * "InternetGatewayDevice.LANDevice.1.") gives ".LANDevice.{i}.".
	 */
	public static String getNormalizedName(String root, String name) {
		int i = name.indexOf('.');
		return root + (i < 0 ? "" : name.substring(i)).replaceAll("\\.\\d+(?=\\.|$)", ".{i}");
	}

	/**
	 * Stores one CSV line under trName. Columns: name, type, access (R or W), min, max, length,
	 * version, description (the rest of the line). An empty number is 0; a line with fewer
	 * columns, such as a blank one, is skipped.
	 */
	public static void loadCsvData(String line, String trName) {
		String[] c = line.split(",", 8);
		if (c.length < 8)
			return;
		DataModelBean bean = HomeLocator.getDataModelHome().create(c[0], c[1], number(c[3]), number(c[4]), (int) number(c[5]), null, null, trName,
				!"W".equals(c[2]), null);
		bean.setVersion(c[6]);
		bean.setDescription(c[7]);
		HomeLocator.updateObject(bean);
	}

	private static long number(String s) {
		return s.length() == 0 ? 0 : Long.parseLong(s);
	}
}
