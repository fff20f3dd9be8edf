/*
 * Shows each backup log choice, a numeric time value, formatted as yyyy-MM-dd HH:mm:ss; a value
 * whose string form is not a number makes parseLong throw.
 */
package acs.web.resource;

import org.apache.wicket.markup.html.form.ChoiceRenderer;

import x.acs.util.NetUtils;

final class BackupLogChoiceRenderer extends ChoiceRenderer
{
    BackupLogChoiceRenderer(BackupLogPage page)
    {
    }

    public final Object getDisplayValue(Object instance) 
    {
    	long time = Long.parseLong(String.valueOf(instance));
        return NetUtils.formatDate(time,"yyyy-MM-dd HH:mm:ss");
    }
}
