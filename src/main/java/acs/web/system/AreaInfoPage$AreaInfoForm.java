package acs.web.system;

import org.apache.wicket.Component;
import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.markup.html.form.Form;
import org.apache.wicket.markup.html.form.TextField;
import org.apache.wicket.model.Model;
import org.apache.wicket.model.PropertyModel;
import org.apache.wicket.request.mapper.parameter.PageParameters;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.bean.Area;
import x.acs.main.HomeLocator;
import x.acs.util.AppUtils;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
class AreaInfoPage$AreaInfoForm extends Form {
	Area area;
	String oldName = "";
	final AreaInfoPage owner;

	public AreaInfoPage$AreaInfoForm(AreaInfoPage page, String id, Area area) {
		super(id);
		this.owner = page;
		this.area = area;
		// The name is captured at construction so a submit can tell whether it changed.
		this.oldName = area.getName();
		this.init();
	}

	private void init() {
		TextField nameField = new TextField("name", new PropertyModel(this.area, "name"));
		nameField.setRequired(true).setLabel(new Model("区域名称"));
		this.add(new Component[] { nameField });
		TextField detailField = new TextField("detail", new PropertyModel(this.area, "detail"));
		this.add(new Component[] { detailField });
		AreaInfoSubmitButton modifyButton = new AreaInfoSubmitButton(this, "modify");
		this.add(new Component[] { modifyButton });
	}

	final void doAjaxSubmit(AjaxRequestTarget target, Form form) {
		try {
			HomeLocator.getAreaHome().updateArea(this.area);
			// An unchanged name needs only a success alert. A new name reloads the tree page with
			// this area selected, so the tree label shows the new name.
			if (this.oldName.equals(this.area.getName())) {
				AppUtils.alert2(target, this.getString("modify_success"));
			} else {
				PageParameters parameters = new PageParameters();
				parameters.add("selectedId", this.area.getId());
				target.appendJavaScript("window.open('" + this.getRequestCycle().urlFor(AreaTreePage.class, parameters) + "', 'centerFrame');");
			}
		} catch (Exception e) {
			// A failed update shows modify_failure. The Area object still holds the submitted
			// values.
			AppUtils.alert2(target, this.getString("modify_failure"));
		}

	}
}
