package web.resource.backupage;

import java.util.List;

import org.apache.wicket.Component;
import org.apache.wicket.extensions.markup.html.repeater.tree.ITreeProvider;
import org.apache.wicket.extensions.markup.html.repeater.tree.TableTree;
import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.model.IModel;

final class BackupTree extends TableTree {
	private static final long serialVersionUID = 1L;

	BackupTree(BackupBrowserPage backupBrowserPage, String paramString, List paramList, ITreeProvider paramITreeProvider, long paramLong, IModel paramIModel)
    {
        super(paramString, paramList, paramITreeProvider, Integer.MAX_VALUE, paramIModel);
    }

    protected Component newContentComponent(String paramString, final IModel node){
        return new Label(paramString, node);
    }

}
