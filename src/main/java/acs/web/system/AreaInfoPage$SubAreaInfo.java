package acs.web.system;

import org.apache.wicket.Component;
import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.markup.html.form.Form;
import org.apache.wicket.markup.html.form.TextField;
import org.apache.wicket.model.PropertyModel;
import org.apache.wicket.model.ResourceModel;
import org.apache.wicket.request.mapper.parameter.PageParameters;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.bean.Area;
import x.acs.main.HomeLocator;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
class AreaInfoPage$SubAreaInfo extends Form {
	Area area;
	String name = "";
	String detail = "";
	final AreaInfoPage owner;

	public AreaInfoPage$SubAreaInfo(AreaInfoPage page, String id, Area area) {
		super(id);
		this.owner = page;
		this.area = area;
		this.init();
	}

	private void init() {
		this.add(new Component[] { (new TextField("subName", new PropertyModel(this, "name"))).setRequired(true).setLabel(new ResourceModel("areaName")) });
		this.add(new Component[] { new TextField("subDetail", new PropertyModel(this, "detail")) });
		this.add(new Component[] { new SubAreaInfoSubmitButton(this, "addSub") });
	}

	final void doAjaxSubmit(AjaxRequestTarget target) {
		try {
			Area subArea = new Area();
			// The new area hangs under the current one, so it appears beneath it when the tree is
			// rebuilt.
			subArea.setParentId(this.area.getId());
			subArea.setName(this.name);
			subArea.setDetail(this.detail);
			HomeLocator.saveOrUpdateObject(subArea);
			PageParameters parameters = new PageParameters();
			parameters.add("selectedId", subArea.getId());
			// Reloads the tree in centerFrame with the new child selected, which expands every
			// ancestor down to it.
			target.appendJavaScript("window.open('" + this.getRequestCycle().urlFor(AreaTreePage.class, parameters) + "', 'centerFrame');");
		} catch (Exception e) {
			// Failures are reported as a form error message, not as an alert.
			this.error(this.getString("add_fail"));
		}

	}
}
