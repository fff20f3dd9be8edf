/*
 * Panel that holds the state of a form for setting parameter attributes. That state covers the
 * notification type, whether notification and the access list change, the access list, and the
 * parameter's full name and instance number. The three lists hold the drop-down choices, and each
 * default value is one of the entries of its list.
 */
package acs.web.resource;

import java.util.ArrayList;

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
public class SetAttrParamPanel extends Panel {

	public ModalWindow parentWindow;

	public String notifyType = "关闭(0)";
	public String notifyChange = "true";
	public String accessListChange = "false";

	public String accessList = "";

	public String fullName = "";

	public String instanceNumber = "";
	
	public String hostId;

	ArrayList notifyTypeList = new ArrayList();

	ArrayList notifyChangeList = new ArrayList();

	ArrayList accessListChangeList = new ArrayList();

	public SetAttrParamPanel(String id) {
		super(id);
		notifyTypeList.add("关闭(0)");
		notifyTypeList.add("被动(1)");
		notifyTypeList.add("主动(2)");

		notifyChangeList.add("true");
		notifyChangeList.add("false");

		accessListChangeList.add("true");
		accessListChangeList.add("false");

		SetAttrParamForm setAttrForm = new SetAttrParamForm(this, "setAttrForm");
		add(setAttrForm);

	}

	/**
	 * Fills each "{i}" in the name, in order, with the next part of the dot-separated instance
	 * number: "A.{i}.B.{i}." with "1.2" gives "A.1.B.2.". Extra parts are ignored and unfilled
	 * placeholders stay. A null or empty instance number returns the name unchanged.
	 */
	final String getNamePath(final String fullName, String instanceNumber) {
		if (instanceNumber == null || instanceNumber.length() == 0) {
			return fullName;
		} else {
			String[] array = instanceNumber.split("\\.");

			String value = fullName;
			for (String s : array) {
				value = value.replaceFirst("\\{i\\}", s);

			}
			return value;
		}
	}
}
