/*
 * Looks up fixed interface text in English or Chinese. The first getInstance call turns the table
 * into a map: each row's key maps to its English text, and the key plus "_zh" maps to its Chinese
 * text. translate then picks one of the two keys from the locale it is given.
 */
package x.acs.main;

import java.util.HashMap;
import java.util.Locale;

public final class Messages {

	private static Messages instance;

	/**
	 * Stays null until the first getInstance call, so translate only works after getInstance has
	 * run.
	 */
	private static HashMap cache = null;

	private static String[][] table = new String[][] {
			new String[] { "enable", "Enable", "启用" },
			new String[] { "disable", "Disable", "不启用" },
			new String[] { "noauth", "No Auth", "不认证" },
			new String[] { "yes", "Yes", "是" }, new String[] { "no", "No", "否" },
			new String[] {
					"areainfo_choice_1",
					"Remove choosed area, the devices under this area move to default area.",
					"仅删除区域，区域中设备移动缺省区域中" },
			new String[] {
					"areainfo_choice_2",
					"Remove choosed area include the devices.",
					"删除区域，包括区域中所有设备" },
			new String[] { "xacs_ui_booter", "XACS Server Loader",
					"XACS启动器" },
			new String[] { "close.and.exit", "Close And Exit", "关闭并退出" },
			new String[] { "start.db", "Start Database Server", "启动数据库" },
			new String[] { "start.server", "Start ACS Server", "启动服务器" },
			new String[] { "starting", "Starting", "正在启动" },
			new String[] { "start.ok", "Started Success", "启动完成" },
			new String[] { "stopping.server", "Stoping Server and Exit ",
					"正在退出系统" } };

	public static Messages getInstance() {
		if (instance == null) {
			instance = new Messages();
			cache = new HashMap();
			for (String[] row : table) {
				cache.put(row[0], row[1]);
				cache.put(row[0] + "_zh", row[2]);
			}
		}
		return instance;
	}

	public static String translate(String key, Locale l) {
		String ret;
		// Only exactly zh_CN selects Chinese; for example, Locale("zh", "TW") or plain "zh" gets
		// the English text.
		if (l.equals(new Locale("zh", "CN"))) {
			ret = (String) cache.get(key + "_zh");
		} else {
			ret = (String) cache.get(key);
		}

		// Returns null for a key that is not in the table.
		return ret;
	}

}
