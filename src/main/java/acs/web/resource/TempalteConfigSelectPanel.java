package acs.web.resource;

import java.util.List;

import org.apache.wicket.extensions.ajax.markup.html.modal.ModalWindow;
import org.apache.wicket.markup.html.panel.Panel;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class TempalteConfigSelectPanel extends Panel{
	private static final long serialVersionUID = 1L;
	
	
	public ModalWindow parentWindow;
	
	List groupList;
	
	
	/**
	 * Holds only the apply-template form. parentWindow and groupList are left null here.
	 */
	public TempalteConfigSelectPanel(String id) {
		super(id);
		TempalteConfigSelectPanel$ApplyTemplateForm form = new TempalteConfigSelectPanel$ApplyTemplateForm(this, "applyTemplateForm");
		add(form);
	}

}
