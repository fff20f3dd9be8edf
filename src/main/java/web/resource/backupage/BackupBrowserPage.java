/*
 * Shows one stored configuration backup of a host as an expandable name and value tree, with a
 * drop-down to switch between backup times. The constructor reads hostId and an optional t from
 * the request and loads the host's backups. It splits the chosen backup's dotted parameter names
 * into DMItem nodes registered in the static DMItemMap, then gives the root to DMItemProvider for
 * the table tree. Choosing another time reloads this page with new parameters through
 * TimeChangeBehavior, and any failure while building sends the user to the error page.
 */
package web.resource.backupage;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.apache.wicket.behavior.Behavior;
import org.apache.wicket.extensions.markup.html.repeater.data.table.HeadersToolbar;
import org.apache.wicket.extensions.markup.html.repeater.data.table.NoRecordsToolbar;
import org.apache.wicket.extensions.markup.html.repeater.data.table.PropertyColumn;
import org.apache.wicket.extensions.markup.html.repeater.tree.TableTree;
import org.apache.wicket.extensions.markup.html.repeater.tree.table.TreeColumn;
import org.apache.wicket.extensions.markup.html.repeater.tree.theme.WindowsTheme;
import org.apache.wicket.markup.html.form.DropDownChoice;
import org.apache.wicket.model.PropertyModel;
import org.apache.wicket.model.ResourceModel;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import acs.web.BasePage;
import x.acs.web.error.ErrorPage;
import x.acs.bean.BackupBean;
import x.acs.main.HomeLocator;
import x.acs.util.NetUtils;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class BackupBrowserPage extends BasePage{
	
	/**
	 * Kept as the request text so TimeChangeBehavior can pass it back unchanged.
	 */
	String hostId;
	/**
	 * Backup time whose configuration is shown; the time drop-down writes to it through a property
	 * model.
	 */
	Timestamp selectedTime;
	TableTree tree;
	DMItemProvider provider = new DMItemProvider();
	/**
	 * Theme that ThemeBehavior forwards tag and header rendering to.
	 */
	Behavior theme;
	
	
	public BackupBrowserPage() {
		// Clearing first removes nodes from an earlier build, because DMItemModel reloads nodes
		// from this map by key.
		DMItemMap.clear();
		try {
			hostId = getRequest().getRequestParameters()
					.getParameterValue("hostId").toString();
			// With no t, selectedTime stays null and the loop below selects the first backup in
			// the list.
			String t = getRequest().getRequestParameters().getParameterValue("t")
					.toString();
			if(t!=null){
				selectedTime = new Timestamp(Long.parseLong(t));
			}
			
			List<BackupBean> backups = HomeLocator.getBackupHome().findBackupsByHostId(Integer.parseInt(hostId));
			ArrayList times = new ArrayList();
			List columns = new ArrayList();
			// Two columns: the tree column with node names, and a column that reads each DMItem's
			// value property.
			columns.add(new TreeColumn(new ResourceModel("name")));
			columns.add(new PropertyColumn(new ResourceModel("value"), "value"));
			
			// The root's key is root, which getParentPath returns for names without a dot, so
			// top-level parameters attach directly below it.
			DMItem root = new DMItem("root", this.getString("data.tree"), "");
			DMItemMap.put(root.getKey(), root);
			for (BackupBean backupBean : backups) {
				// Every backup time goes into the drop-down, but only the matching backup is
				// expanded into nodes.
				times.add(backupBean.getTime());
				if(selectedTime==null){
					selectedTime = backupBean.getTime();
				}
				if(backupBean.getTime().equals(selectedTime)){
					Properties objs=NetUtils.toProperties(backupBean.getCfg());
					for(Object k:objs.keySet()){
						String key=String.valueOf(k).trim();

						// walk up to the highest missing level, attach it below its known parent, then start
						// again from the parameter until it is in the tree too
						while(true){
							// Example with only root present and key A.B.C: A.B.C and A.B are
							// missing, so key climbs to A, whose parent root exists. A is added
							// and key resets; the next passes add A.B, then A.B.C, and the pass
							// after that breaks. Intermediate nodes take the property stored under
							// their own key, which may be null.
							if(!DMItemMap.containsKey(key)){
								String parentKey=getParentPath(key);
								if(!DMItemMap.containsKey(parentKey)){
									key=parentKey;
								}else{
									String displayName=getShortName(key);					
									String value=objs.getProperty(key);
									DMItem item = new DMItem(key,displayName, value);
									DMItem parent=DMItemMap.get(parentKey);
									item.setParent(parent);
									parent.addChild(item);
									DMItemMap.put(key, item);
									key=String.valueOf(k).trim();
								}
							}else{
								break;
							}
						}	
					}
				}
			}
			// Only the root goes to the provider; every other node is reached through its parent's
			// children.
			provider.addItem(root);
			this.theme = new WindowsTheme();
			tree = new BackupTree(this, "tree", columns, provider, Integer.MAX_VALUE, new ExpansionModel(this));
			tree.add(new ThemeBehavior(this));
			tree.getTable().addTopToolbar(new HeadersToolbar(tree.getTable(), null));
			tree.getTable().addBottomToolbar(new NoRecordsToolbar(tree.getTable()));
			this.add(tree);
			// Expansion state comes from DMItemExpansion, the same object ExpansionModel returns,
			// so the tree and the expand and collapse links share it.
			DMItemExpansion.get().expandAll();
			this.add(new ExpandAllLink(this, "expandAll"));
			this.add(new CollapseAllLink(this, "collapseAll"));
			tree.expand(root);
			// The drop-down writes the chosen Timestamp into selectedTime, and TimeChangeBehavior
			// then reloads the page with it.
			DropDownChoice timeChoice=new DropDownChoice("timeChoice", new PropertyModel(this,"selectedTime"), times, new TimestampChoiceRenderer(this));
			timeChoice.add(new TimeChangeBehavior(this,"onchange"));
			add(timeChoice);
		} catch (Exception e) {
			// Any exception, such as a missing or non-numeric hostId, redirects to the error page.
			this.setResponsePage(ErrorPage.class);
			return;
		}
		
	}
	
	
	
	/**
	 * The parent of a.b.c is a.b, and a name with no dot belongs under root.
	 */
	private String getParentPath(String key) {
		if (key.indexOf(".") == -1) {
			return "root";
		}
		return key.substring(0, key.lastIndexOf("."));
	}

	/**
	 * The last dotted segment is the label: a.b.c gives c, and a name without a dot is returned
	 * whole because lastIndexOf gives -1.
	 */
	private String getShortName(String param) {
		return param.substring(param.lastIndexOf(".") + 1);
	}
}
