/*
 * Shows how many devices use each hardware model, as a flat tree of model display names under a
 * localized root node. It loads every hardware model, gets each one's device count from the hosts
 * store by model id, and keeps the non-zero counts keyed by display name. It then builds the tree
 * with expand-all and collapse-all links; any exception redirects to the error page.
 */
package acs.web.resource;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.bean.HardwareModelBean;
import x.acs.bean.HardwareModelHome;
import x.acs.main.HomeLocator;
import acs.web.BasePage;
import x.acs.web.error.ErrorPage;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class ModelViewPage extends BasePage
{
    public ModelViewPage()
    {
        super();

        HardwareModelHome hh = HomeLocator.getHardwareModelHome();
        try
        {
            // device count per model display name
            HashMap<String, Integer> result = new HashMap<String, Integer>();
            Collection<HardwareModelBean> co = hh.findAll();
            Iterator<HardwareModelBean> i = co.iterator();
            while (i.hasNext())
            {
                HardwareModelBean hhm = i.next();
                String mf = hhm.getDisplayName();
                int count = HomeLocator.getHostsHome().getCountByHwid(hhm.getId());
                if (count > 0)
                {
                    // Counts are not summed here: if two models share a display name, the one seen
                    // later replaces the earlier, so models with 3 and 2 devices under one name
                    // show 2 if the second comes last.
                    result.put(mf, count);
                }
            }

            DefaultMutableTreeNode mainNode = new DefaultMutableTreeNode(getString("model.list"));
            for (String m : result.keySet())
            {
                String mm = String.valueOf(m);
                String cc = String.valueOf(result.get(mm));
                ModelTreeNode spNode = new ModelTreeNode(this);
                spNode.modelName = mm;
                spNode.count = cc;
                mainNode.add(spNode);
            }

            DefaultTreeModel model = new DefaultTreeModel(mainNode);
            ModelTree tree = new ModelTree(this, "tree", model);
            // Expanding the root before adding the tree makes the model nodes visible on first
            // render.
            tree.getTreeState().expandNode(mainNode);
            add(tree);
            ModelExpandLink el = new ModelExpandLink(this, "expandAll", tree);
            add(el);
            ModelCollapseLink cl = new ModelCollapseLink(this, "collapseAll", tree);
            add(cl);

        }
        catch (Exception e)
        {
            setResponsePage(ErrorPage.class);
        }

    }
}
