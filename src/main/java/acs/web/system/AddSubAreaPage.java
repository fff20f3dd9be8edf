/*
 * Shows a form that creates a new top-level area from a required name and an optional detail. The
 * nested form's doAjaxSubmit saves the area through HomeLocator. It then tells the browser to
 * reload AreaTreePage in the "centerFrame" window with the new area selected. A failed save shows
 * a "create_fail" alert instead.
 */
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
import x.acs.util.AppUtils;
import acs.web.BasePage;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class AddSubAreaPage extends BasePage {
	public AddSubAreaPage() {
		SubAreaInfo subAreaInfo = new SubAreaInfo(this, "subArea");
		this.add(new Component[] { subAreaInfo });
	}

	@Keep
	@KeepClassMemberNames
	@KeepPublicProtectedClassMemberNames
	@KeepPublicGettersSetters
	@KeepPublicClassMembers
	@KeepPublicClassMemberNames
	static class SubAreaInfo extends Form {
		/**
		 * Both fields start empty and are bound through PropertyModel, so Wicket writes the
		 * submitted text straight into them before doAjaxSubmit reads them.
		 */
		String name = "";
		String detail = "";
		final AddSubAreaPage owner;

		public SubAreaInfo(AddSubAreaPage page, String id) {
			super(id);
			this.owner = page;
			this.init();
		}

		private void init() {
			this.add(new Component[] { (new TextField("subName", new PropertyModel(this, "name"))).setRequired(true).setLabel(new ResourceModel("areaName")) });
			this.add(new Component[] { new TextField("subDetail", new PropertyModel(this, "detail")) });
			this.add(new Component[] { new AddSubAreaInfoSubmitButton(this, "addSub") });
		}

		/**
		 * This is called by AddSubAreaInfoSubmitButton once the form's validation has passed.
		 */
		final void doAjaxSubmit(AjaxRequestTarget target) {
			try {
				Area subArea = new Area();
				// A parent id of 0 marks the area as top level. AreaTreePage loads the children of
				// 0 as the first level under its root.
				subArea.setParentId(0L);
				subArea.setName(this.name);
				subArea.setDetail(this.detail);
				HomeLocator.saveOrUpdateObject(subArea);
				PageParameters parameters = new PageParameters();
				// The id is read after saveOrUpdateObject, so the new area's id becomes the tree's
				// selectedId. AreaTreePage then expands the path to it and selects it.
				parameters.add("selectedId", subArea.getId());
				target.appendJavaScript("window.open('" + this.getRequestCycle().urlFor(AreaTreePage.class, parameters) + "', 'centerFrame');");
			} catch (Exception e) {
				// Errors are shown as a browser alert through the AJAX target, so the form stays
				// as entered.
				AppUtils.alert(target, this.getString("create_fail"));
			}

		}
	}
}
