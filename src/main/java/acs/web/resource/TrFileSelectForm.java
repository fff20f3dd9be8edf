/*
 * Form with a drop-down of the data model file names owned by the current user, bound to
 * trFileName, which starts as "TR-098". Changing the selection triggers ParamSetBehavior on the
 * onchange event.
 */
package acs.web.resource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.wicket.markup.html.form.DropDownChoice;
import org.apache.wicket.markup.html.form.Form;
import org.apache.wicket.model.PropertyModel;

import proguard.annotation.Keep;

import x.acs.bean.DataModelFileBean;

final class TrFileSelectForm extends Form {
	@Keep
	String trFileName = "TR-098";

	ParamSetBrowserPage page;

	public TrFileSelectForm(ParamSetBrowserPage page, String id) {
		super(id);

		this.page = page;

		List fileList = page.currentUser.getDataModelFileBeans();
		List fileNameList = new ArrayList();
		for (Iterator it = fileList.iterator(); it.hasNext();) {
			DataModelFileBean bean = (DataModelFileBean) it.next();
			fileNameList.add(bean.getFileName());
		}

		// If no file is named "TR-098", the drop-down starts with no matching entry selected.
		DropDownChoice selector = new DropDownChoice("trFileSelector", new PropertyModel(this, "trFileName"), fileNameList, new TrFileChoiceRenderer(this));

		add(selector);
		selector.add(new ParamSetBehavior(this, "onchange"));
	}
}
