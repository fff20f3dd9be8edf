package acs.web.system;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.wicket.Component;
import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.markup.html.form.Form;
import org.apache.wicket.markup.html.form.RadioChoice;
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

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
class AreaInfoPage$DeleteAreaForm extends Form {
	Area area;
	List choiceList = new ArrayList();
	String choiceValue;
	RadioChoice rc;
	final AreaInfoPage owner;

	public AreaInfoPage$DeleteAreaForm(AreaInfoPage page, String id, Area area) {
		super(id);
		this.owner = page;
		// Preselects the first option. The choice list holds resolved resource strings, so the
		// model value is matched against them by text.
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
		this.rc.setChoiceRenderer(new DeleteAreaChoiceRenderer(this));
		this.rc.setRequired(true);
		this.add(new Component[] { this.rc });
		DeleteAreaSubmitButton deleteButton = new DeleteAreaSubmitButton(this, "delete");
		this.add(new Component[] { deleteButton });
	}

	final void doAjaxSubmit(AjaxRequestTarget target) {
		// indexOf maps the picked text back to 0 or 1. Any other value gives -1: nothing is
		// deleted, but the tree still reloads.
		int choiceIndex = this.choiceList.indexOf(this.choiceValue);
		if (choiceIndex == 0) {
			this.delArea(this.area, true);
		} else if (choiceIndex == 1) {
			this.delArea(this.area, false);
		}

		// The tree reopens with the parent selected because the deleted id no longer exists. For a
		// top-level area the parent id is 0, which matches no node, so the root is selected.
		PageParameters parameters = new PageParameters();
		parameters.add("selectedId", this.area.getParentId());
		target.appendJavaScript("window.open('" + this.getRequestCycle().urlFor(AreaTreePage.class, parameters) + "', 'centerFrame');");
	}

	// Deletes the children depth-first, then the area itself. Its devices move to the Default
	// area (first choice) or are deleted with it.
	private void delArea(Area area, boolean firstChoice) {
		// Children are fetched before this area is deleted. A null or empty list ends the
		// recursion.
		List children = HomeLocator.getAreaHome().getChildrenArea(area.getId());
		if (children != null && children.size() > 0) {
			Iterator iterator = children.iterator();

			while (iterator.hasNext()) {
				Area child = (Area) iterator.next();
				this.delArea(child, firstChoice);
			}
		}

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
		Iterator iterator = HomeLocator.getAreaHome().getChildrenArea(0L).iterator();
		Area area;
		do {
			area = (Area) iterator.next();
		} while (!area.getName().equals("Default"));
		return area;
	}
}
