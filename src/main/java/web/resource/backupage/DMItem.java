package web.resource.backupage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

/**
 * One node of the backup tree: a parameter path, its last segment to show and its value.
 */
@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class DMItem implements Serializable {

	private String key;
	private String displayName;
	private String value;
	private DMItem parent;
	private List children = new ArrayList();

	public DMItem(String key, String displayName, String value) {
		this.key = key;
		this.displayName = displayName;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}

	public DMItem getParent() {
		return parent;
	}

	public void setParent(DMItem parent) {
		this.parent = parent;
	}

	public List getChildren() {
		return children;
	}

	public void addChild(DMItem child) {
		children.add(child);
	}

	/**
	 * The tree column labels each node with this text.
	 */
	public String toString() {
		return displayName;
	}
}
