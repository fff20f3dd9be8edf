/*
 * Registry of backup tree nodes, keyed by the full dotted parameter name. Every member is static,
 * so one map serves every page instance in the JVM. BackupBrowserPage clears and refills it, and
 * DMItemModel reads nodes back from it.
 */
package web.resource.backupage;

import java.io.Serializable;
import java.util.HashMap;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class DMItemMap implements Serializable{
	
	/**
	 * Raw HashMap; get casts each entry to DMItem, so only DMItems belong in it.
	 */
	public static HashMap map = new HashMap();

	public static void clear() {
		map.clear();
	}

	public static void put(String key, DMItem item) {
		map.put(key, item);
	}

	public static DMItem get(String key) {
		return (DMItem) map.get(key);
	}

	public static boolean containsKey(String key) {
		return map.containsKey(key);
	}
}
