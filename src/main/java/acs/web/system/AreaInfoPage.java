/*
 * Edits one area, chosen by the "id" request parameter, through three forms on a single page. One
 * renames it or changes its detail, one adds a child area under it, and one deletes it with its
 * whole subtree. Each successful action that changes the tree reloads AreaTreePage in the
 * "centerFrame" window. The selectedId passed along is the area to highlight: the renamed area,
 * the new child, or the deleted area's parent. A plain detail edit with an unchanged name only
 * shows a success alert.
 */
package acs.web.system;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.wicket.Component;
import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.markup.html.form.Form;
import org.apache.wicket.markup.html.form.RadioChoice;
import org.apache.wicket.markup.html.form.TextField;
import org.apache.wicket.model.Model;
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
import x.acs.bean.HostsBean;
import x.acs.main.HomeLocator;
import x.acs.util.AppUtils;
import acs.web.BasePage;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class AreaInfoPage extends BasePage {
	public AreaInfoPage() {
		// The page needs an "id" parameter that parses as a long. Its value is the key passed to
		// getArea.
		String idValue = this.getRequest().getRequestParameters().getParameterValue("id").toString();
		long areaId = Long.parseLong(idValue);
		Area area = HomeLocator.getAreaHome().getArea(areaId);
		AreaInfoForm infoForm = new AreaInfoForm(this, "info", area);
		this.add(new Component[] { infoForm });
		SubAreaInfo subAreaInfo = new SubAreaInfo(this, "subArea", area);
		this.add(new Component[] { subAreaInfo });
		DeleteAreaForm deleteForm = new DeleteAreaForm(this, "delForm", area);
		this.add(new Component[] { deleteForm });
	}

	@Keep
	@KeepClassMemberNames
	@KeepPublicProtectedClassMemberNames
	@KeepPublicGettersSetters
	@KeepPublicClassMembers
	@KeepPublicClassMemberNames
	static class AreaInfoForm extends Form {
		Area area;
		/**
		 * oldName is captured at construction, before any edit. After the update, doAjaxSubmit
		 * compares it against the area's name to decide whether the tree needs reloading.
		 */
		String oldName = "";
		final AreaInfoPage owner;

		public AreaInfoForm(AreaInfoPage page, String id, Area area) {
			super(id);
			this.owner = page;
			this.area = area;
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

		/**
		 * The text fields are bound directly to the Area's properties, so by the time this runs
		 * the area already holds the submitted values. updateArea only has to persist them.
		 */
		final void doAjaxSubmit(AjaxRequestTarget target, Form form) {
			try {
				HomeLocator.getAreaHome().updateArea(this.area);
				// If only the detail changed, the tree labels are still correct and an alert is
				// enough. A rename reloads the tree with this area selected so the new name
				// appears.
				if (this.oldName.equals(this.area.getName())) {
					AppUtils.alert(target, this.getString("modify_success"));
				} else {
					// This navigation is reached only when the name differs from oldName. For
					// example, renaming "East" to "East-1" reloads the tree with this area's id as
					// selectedId.
					PageParameters parameters = new PageParameters();
					parameters.add("selectedId", this.area.getId());
					target.appendJavaScript("window.open('" + this.getRequestCycle().urlFor(AreaTreePage.class, parameters) + "', 'centerFrame');");
				}
			} catch (Exception e) {
				AppUtils.alert(target, this.getString("modify_failure"));
			}

		}
	}

	@Keep
	@KeepClassMemberNames
	@KeepPublicProtectedClassMemberNames
	@KeepPublicGettersSetters
	@KeepPublicClassMembers
	@KeepPublicClassMemberNames
	static class SubAreaInfo extends Form {
		Area area;
		String name = "";
		String detail = "";
		final AreaInfoPage owner;

		public SubAreaInfo(AreaInfoPage page, String id, Area area) {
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

		/**
		 * This builds a new Area from the name and detail fields, with the edited area as its
		 * parent. After saving, it reloads the tree with the child selected.
		 */
		final void doAjaxSubmit(AjaxRequestTarget target) {
			try {
				Area subArea = new Area();
				// Using the current area's id as the parent nests the new area one level below it.
				// AreaTreePage later finds it through getChildrenArea of this id.
				subArea.setParentId(this.area.getId());
				subArea.setName(this.name);
				subArea.setDetail(this.detail);
				HomeLocator.saveOrUpdateObject(subArea);
				PageParameters parameters = new PageParameters();
				parameters.add("selectedId", subArea.getId());
				target.appendJavaScript("window.open('" + this.getRequestCycle().urlFor(AreaTreePage.class, parameters) + "', 'centerFrame');");
			} catch (Exception e) {
				// Unlike the other actions, a failure here is reported as a form error message
				// rather than a browser alert.
				this.error(this.getString("add_fail"));
			}

		}
	}

	@Keep
	@KeepClassMemberNames
	@KeepPublicProtectedClassMemberNames
	@KeepPublicGettersSetters
	@KeepPublicClassMembers
	@KeepPublicClassMemberNames
	static class DeleteAreaForm extends Form {
		Area area;
		List choiceList = new ArrayList();
		/**
		 * choiceValue holds the resource text of the chosen option, not an index. doAjaxSubmit
		 * maps it back to a position in choiceList.
		 */
		String choiceValue;
		RadioChoice rc;
		final AreaInfoPage owner;

		public DeleteAreaForm(AreaInfoPage page, String id, Area area) {
			super(id);
			this.owner = page;
			// The first option is preselected, and that option moves devices to the Default area.
			this.choiceValue = page.res("areainfo_choice_1");
			this.area = area;
			this.init();
		}

		private void init() {
			this.choiceList.clear();
			this.choiceList.add(this.owner.res("areainfo_choice_1"));
			this.choiceList.add(this.owner.res("areainfo_choice_2"));
			this.rc = (new RadioChoice("delChoice", this.choiceList)).setSuffix("<br/>");
			this.rc.setLabel(new ResourceModel("choiceItem"));
			this.rc.setModel(new PropertyModel(this, "choiceValue"));
			// The custom renderer controls how each option's text is displayed and submitted. The
			// selected value must still match an entry of choiceList for indexOf to find it.
			this.rc.setChoiceRenderer(new DeleteAreaChoiceRenderer(this));
			this.rc.setRequired(true);
			this.add(new Component[] { this.rc });
			DeleteAreaSubmitButton deleteButton = new DeleteAreaSubmitButton(this, "delete");
			this.add(new Component[] { deleteButton });
		}

		final void doAjaxSubmit(AjaxRequestTarget target) {
			// Index 0 moves devices, and index 1 deletes them. A value not in the list gives -1,
			// so nothing is deleted, but the tree is still reloaded.
			int choiceIndex = this.choiceList.indexOf(this.choiceValue);
			if (choiceIndex == 0) {
				this.delArea(this.area, true);
			} else if (choiceIndex == 1) {
				this.delArea(this.area, false);
			}

			// After a deletion, the area's parent becomes the selected node. For a top-level area
			// the parent id is 0, which matches no tree node, so AreaTreePage falls back to
			// selecting its root.
			PageParameters parameters = new PageParameters();
			parameters.add("selectedId", this.area.getParentId());
			target.appendJavaScript("window.open('" + this.getRequestCycle().urlFor(AreaTreePage.class, parameters) + "', 'centerFrame');");
		}

		// Deletes the children depth-first, then the area itself. Its devices move to the Default
		// area (first choice) or are deleted with it.
		private void delArea(Area area, boolean firstChoice) {
			// Each recursive call handles one child's devices and then deletes that child. Every
			// area is therefore deleted only after all areas below it are gone.
			List children = HomeLocator.getAreaHome().getChildrenArea(area.getId());
			if (children != null && children.size() > 0) {
				Iterator iterator = children.iterator();

				while (iterator.hasNext()) {
					Area child = (Area) iterator.next();
					this.delArea(child, firstChoice);
				}
			}

			// With firstChoice true, each device is reassigned to the Default area's id and
			// updated. Otherwise the host record is deleted. defaultArea is looked up again for
			// every host.
			Iterator hosts = HomeLocator.getHostsHome().findByAreaId(area.getId()).iterator();
			while (hosts.hasNext()) {
				HostsBean host = (HostsBean) hosts.next();
				if (firstChoice) {
					host.setAreaId(this.defaultArea().getId());
					HomeLocator.updateObject(host);
				} else {
					HomeLocator.getHostsHome().delete(host);
				}
			}

			HomeLocator.getAreaHome().deleteArea(area);
		}

		// The top-level area named "Default" that the first boot creates.
		private Area defaultArea() {
			// Walks the top-level areas (parent id 0) in the order getChildrenArea returns them.
			// It stops at the first one whose name equals "Default".
			Iterator iterator = HomeLocator.getAreaHome().getChildrenArea(0L).iterator();
			Area area;
			do {
				area = (Area) iterator.next();
			} while (!area.getName().equals("Default"));
			return area;
		}
	}
}
