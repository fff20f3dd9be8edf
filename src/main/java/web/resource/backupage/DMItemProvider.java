/*
 * Tree provider for the backup tree. The roots are the items BackupBrowserPage adds, children come
 * directly from each DMItem, and each node is wrapped in a DMItemModel keyed by its path.
 */
package web.resource.backupage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.wicket.extensions.markup.html.repeater.tree.ITreeProvider;
import org.apache.wicket.model.IModel;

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
public class DMItemProvider implements ITreeProvider<DMItem>{
	/**
	 * Roots in insertion order; the backup page adds only its root node.
	 */
	List itemList = new ArrayList();

	public void addItem(DMItem item) {
		this.itemList.add(item);
	}

	/**
	 * Nothing to detach, since the items live in this list and in DMItemMap.
	 */
	public void detach() {
	}

	public Iterator getRoots() {
		return itemList.iterator();
	}

	public boolean hasChildren(DMItem node) {
		// Only a node with a parent and no children is a leaf. A parentless root always reports
		// children, so the root of an empty backup shows as expandable, and getChildren then
		// yields nothing.
		if ((node.getParent() != null) && (node.getChildren().isEmpty()))
			return false;
		return true;
	}

	public Iterator getChildren(DMItem node) {
		return node.getChildren().iterator();
	}

	public IModel model(DMItem object) {
		return new DMItemModel(object);
	}
}
