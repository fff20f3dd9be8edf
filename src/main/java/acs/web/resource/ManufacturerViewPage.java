/*
 * Shows how many devices each manufacturer has, as a two-level tree under a localized root node.
 * The constructor loads every hardware model and asks the hosts store how many devices use each
 * model id. It sums those counts by manufacturer, builds one child node per manufacturer, then
 * adds the tree with expand-all and collapse-all links. Any exception in this sequence sends the
 * response to the error page instead.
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
public class ManufacturerViewPage extends BasePage
{
    public ManufacturerViewPage()
    {
        super();

        HardwareModelHome hh = HomeLocator.getHardwareModelHome();
        try
        {
            // device count per manufacturer
            HashMap<String, Integer> result = new HashMap<String, Integer>();
            Collection<HardwareModelBean> co = hh.findAll();
            Iterator<HardwareModelBean> i = co.iterator();
            while (i.hasNext())
            {
                HardwareModelBean hhm = i.next();
                String mf = hhm.getManufacturer();
                int count = HomeLocator.getHostsHome().getCountByHwid(hhm.getId());
                // Models with no devices are skipped, so a manufacturer whose models are all
                // unused gets no node at all.
                if (count > 0)
                {
                    // Counts from several models of one manufacturer add up: models A (3 devices)
                    // and B (2 devices) of the same maker give a single entry of 5.
                    if (result.get(mf) != null)
                    {
                        result.put(mf, count + result.get(mf));
                    }
                    else
                    {
                        result.put(mf, count);
                    }
                }
            }

            DefaultMutableTreeNode mainNode = new DefaultMutableTreeNode(getString("manufacturer.list"));
            // Child order follows HashMap iteration, so manufacturers appear in no fixed order;
            // the count is stored on the node as text.
            for (String m : result.keySet())
            {
                String mm = String.valueOf(m);
                String cc = String.valueOf(result.get(mm));
                ManufacturerTreeNode spNode = new ManufacturerTreeNode(this);
                spNode.manufacturerName = mm;
                spNode.count = cc;
                mainNode.add(spNode);
            }

            DefaultTreeModel model = new DefaultTreeModel(mainNode);
            ManufacturerTree tree = new ManufacturerTree(this, "tree", model);
            // The root is expanded before the tree is added so the manufacturer nodes are visible
            // on first render.
            tree.getTreeState().expandNode(mainNode);
            add(tree);
            ManufacturerExpandLink el = new ManufacturerExpandLink(this, "expandAll", tree);
            add(el);
            ManufacturerCollapseLink cl = new ManufacturerCollapseLink(this, "collapseAll", tree);
            add(cl);

        }
        catch (Exception e)
        {
            setResponsePage(ErrorPage.class);
        }

    }
}
