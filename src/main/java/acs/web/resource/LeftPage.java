/*
 * Builds the navigation side panel of the web interface: a label showing the application version
 * and four bookmarkable links, one each to the device list, the manufacturer view, the model view
 * and the area view. Each component is bound by its id to an element of the page's markup, so
 * those ids must match the template.
 */
package acs.web.resource;

import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.link.BookmarkablePageLink;
import org.apache.wicket.request.mapper.parameter.PageParameters;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.util.AppUtils;
import acs.web.BasePage;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class LeftPage extends BasePage
{
    private static final long serialVersionUID = 6443428417418670818L;

    public LeftPage()
    {
        Label version = new Label("version", AppUtils.getVersion());
        add(version);
        // One empty parameter set is shared by all four links, so each target page opens with no
        // query parameters.
        PageParameters pp = new PageParameters();
        BookmarkablePageLink listLink = new BookmarkablePageLink("cpeListPage", CPEListPage.class, pp);
        add(listLink);

        BookmarkablePageLink factoryViewLink =
            new BookmarkablePageLink("manufacturerViewPage", ManufacturerViewPage.class, pp);
        add(factoryViewLink);

        BookmarkablePageLink modelViewLink = new BookmarkablePageLink("modelViewPage", ModelViewPage.class, pp);
        add(modelViewLink);

        BookmarkablePageLink areaViewLink = new BookmarkablePageLink("areaViewPage", AreaViewPage.class, pp);
        add(areaViewLink);
    }

}
