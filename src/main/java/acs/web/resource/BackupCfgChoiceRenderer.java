/*
 * Renders a backup configuration choice as a formatted date built from its file name.
 */
package acs.web.resource;

import org.apache.wicket.markup.html.form.ChoiceRenderer;

import x.acs.bean.ConfigurationBean;
import x.acs.util.NetUtils;

final class BackupCfgChoiceRenderer extends ChoiceRenderer
{
    BackupCfgChoiceRenderer(BackupCfgPage page)
    {
    }

    public final Object getDisplayValue(Object instance) 
    {
    	String name = ((ConfigurationBean)instance).getName();
    	// The name must be a number followed by ".cfg"; replaceAll takes a regular expression, so
    	// the dot matches any character, and a non-numeric remainder makes parseLong throw.
    	long time = Long.parseLong(name.replaceAll(".cfg",""));
        return NetUtils.formatDate(time,"yyyy-MM-dd HH:mm:ss");
    }
}
