/*
 * Shows a stored configuration in a drop-down as the date and time encoded in its file name; the
 * form passed to the constructor is not kept.
 */
package acs.web.resource;

import org.apache.wicket.markup.html.form.ChoiceRenderer;

import x.acs.bean.ConfigurationBean;
import x.acs.util.NetUtils;

final class ConfigDateRenderer extends ChoiceRenderer {
	ConfigDateRenderer(CpeTestPage.RecoveryCfgForm form) {
	}

	@Override
	public final Object getDisplayValue(Object obj) {
		ConfigurationBean bean = (ConfigurationBean) obj;
		String filename = bean.getName();
		// The name must be digits plus ".cfg", e.g. "1357000000000.cfg" gives 1357000000000;
		// anything else throws NumberFormatException.
		long time = Long.parseLong(filename.replaceAll(".cfg", ""));

		return NetUtils.formatDate(time, "yyyy-MM-dd HH:mm:ss");
	}
}
