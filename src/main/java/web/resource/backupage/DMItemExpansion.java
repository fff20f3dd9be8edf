/*
 * Set view of expanded tree items, stored once per session under a metadata key and tracked by
 * each item's key string. Normally keys holds the expanded items. After expandAll the inverse flag
 * flips, so keys holds the collapsed ones and any item not listed counts as expanded. Only add,
 * remove and contains work; iterator and size throw.
 */
package web.resource.backupage;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.apache.wicket.MetaDataKey;
import org.apache.wicket.Session;

/**
 * Expanded nodes of the backup tree, kept in the session by key. After expandAll the keys held
 * are the collapsed ones instead.
 */
final class DMItemExpansion extends AbstractSet<DMItem> implements Serializable {
	private static final MetaDataKey KEY = new NodeMetaDataKey();
	private Set keys = new HashSet();
	private boolean inverse;

	static DMItemExpansion get() {
		DMItemExpansion expansion = (DMItemExpansion) Session.get().getMetaData(KEY);
		if (expansion == null) {
			expansion = new DMItemExpansion();
			Session.get().setMetaData(KEY, expansion);
		}
		return expansion;
	}

	void expandAll() {
		keys.clear();
		inverse = true;
	}

	void collapseAll() {
		keys.clear();
		inverse = false;
	}

	public boolean add(DMItem item) {
		return inverse ? keys.remove(item.getKey()) : keys.add(item.getKey());
	}

	public boolean remove(Object o) {
		return inverse ? keys.add(((DMItem) o).getKey()) : keys.remove(((DMItem) o).getKey());
	}

	public boolean contains(Object o) {
		// Example: with inverse true and the key absent, true != false gives true, so the item
		// counts as expanded.
		return inverse != keys.contains(((DMItem) o).getKey());
	}

	public Iterator<DMItem> iterator() {
		throw new UnsupportedOperationException();
	}

	public int size() {
		throw new UnsupportedOperationException();
	}
}
