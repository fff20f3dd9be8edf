/*
 * Detachable model of a tree node that keeps only the node's key and reloads the node from
 * DMItemMap after detaching.
 */
package web.resource.backupage;

import org.apache.wicket.model.LoadableDetachableModel;

final class DMItemModel extends LoadableDetachableModel {
	private String key;

	public DMItemModel(DMItem object) {
		super(object);
		this.key = object.getKey();
	}

	/**
	 * Equality and hash use the key alone, so models created at different times for the same path
	 * compare equal.
	 */
	public boolean equals(Object obj) {
		if (obj instanceof DMItemModel) {
			return ((DMItemModel) obj).key.equals(this.key);
		}
		return false;
	}

	public int hashCode() {
		return key.hashCode();
	}

	protected Object load() {
		return DMItemMap.get(this.key);
	}
}
