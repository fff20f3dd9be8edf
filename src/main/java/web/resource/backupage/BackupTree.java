/*
 * Table tree for the backup page that renders each node's content as a plain label of its model.
 * Rows per page are fixed at Integer.MAX_VALUE, so the whole tree shows on one page.
 */
package web.resource.backupage;

import java.util.List;

import org.apache.wicket.Component;
import org.apache.wicket.extensions.markup.html.repeater.tree.ITreeProvider;
import org.apache.wicket.extensions.markup.html.repeater.tree.TableTree;
import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.model.IModel;

final class BackupTree extends TableTree {
	private static final long serialVersionUID = 1L;

	BackupTree(BackupBrowserPage backupBrowserPage, String id, List columns, ITreeProvider provider, long rowsPerPage, IModel state)
    {
        super(id, columns, provider, Integer.MAX_VALUE, state);
    }

    protected Component newContentComponent(String id, final IModel node){
        // Label renders the model object's string form, so what a node shows depends on how DMItem
        // converts to text.
        return new Label(id, node);
    }

}
