package acs.web.system;

import org.apache.wicket.Component;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.bean.Area;
import x.acs.main.HomeLocator;
import acs.web.BasePage;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class AreaInfoPage extends BasePage {
	/**
	 * Needs a numeric "id" request parameter; without one, Long.parseLong throws and the page is
	 * not built. All three forms receive the same Area object, so values bound in one are seen by
	 * the others.
	 */
	public AreaInfoPage() {
		String idValue = this.getRequest().getRequestParameters().getParameterValue("id").toString();
		long areaId = Long.parseLong(idValue);
		Area area = HomeLocator.getAreaHome().getArea(areaId);
		AreaInfoPage$AreaInfoForm infoForm = new AreaInfoPage$AreaInfoForm(this, "info", area);
		this.add(new Component[] { infoForm });
		AreaInfoPage$SubAreaInfo subAreaInfo = new AreaInfoPage$SubAreaInfo(this, "subArea", area);
		this.add(new Component[] { subAreaInfo });
		AreaInfoPage$DeleteAreaForm deleteForm = new AreaInfoPage$DeleteAreaForm(this, "delForm", area);
		this.add(new Component[] { deleteForm });
	}
}
