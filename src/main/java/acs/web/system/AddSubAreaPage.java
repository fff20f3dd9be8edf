package acs.web.system;

import org.apache.wicket.Component;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import acs.web.BasePage;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class AddSubAreaPage extends BasePage {
	/**
	 * Holds only the form that creates a top-level area, one whose parent id is 0.
	 */
	public AddSubAreaPage() {
		AddSubAreaPage$SubAreaInfo subAreaInfo = new AddSubAreaPage$SubAreaInfo(this, "subArea");
		this.add(new Component[] { subAreaInfo });
	}
}
