/*
 * Shows backup times in the drop-down as yyyy-MM-dd HH:mm:ss text, and falls back to
 * ChoiceRenderer's default display value for anything that is not a Timestamp.
 */
package web.resource.backupage;

import java.sql.Timestamp;

import org.apache.wicket.markup.html.form.ChoiceRenderer;

import x.acs.util.NetUtils;

final class TimestampChoiceRenderer extends ChoiceRenderer {

	TimestampChoiceRenderer(BackupBrowserPage backupBrowserPage) {
	}

	public Object getDisplayValue(Object object) {
		if (object instanceof Timestamp) {
			return NetUtils.formatDate(((Timestamp) object).getTime(),"yyyy-MM-dd HH:mm:ss");
		} else {
			return super.getDisplayValue(object);
		}
	}

}
