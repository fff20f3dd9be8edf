package acs.web.resource;

import org.apache.wicket.markup.html.form.ChoiceRenderer;

final class BooleanChoiceRenderer extends ChoiceRenderer {

	private HostEditForm form;
	
	BooleanChoiceRenderer(HostEditForm f) {
		this.form = f;
	}

	public Object getDisplayValue(Object paramObject) {
		boolean sel=Boolean.parseBoolean(String.valueOf(paramObject));
		if(sel)
			return form.getString("enable");
		else
			return form.getString("disable");
	}
}
