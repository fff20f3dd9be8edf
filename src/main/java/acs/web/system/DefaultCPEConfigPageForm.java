/*
 * Edits default CPE authentication: an auth type (none, Basic or MD5) plus a user name and
 * password, stored as three properties under key parts (0, 1). The constructor loads each
 * property. If a lookup returns null, it creates and saves a new property with a default value. It
 * copies the values into plain fields that the components bind to. onSubmit saves those fields
 * back, and ApplyAllButton also saves them and copies them to every host.
 */
package acs.web.system;

import java.util.ArrayList;

import org.apache.wicket.markup.html.form.DropDownChoice;
import org.apache.wicket.markup.html.form.Form;
import org.apache.wicket.markup.html.form.TextField;
import org.apache.wicket.model.PropertyModel;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.bean.PropertyBean;
import x.acs.bean.PropertyHome;
import x.acs.bean.PropertyPK;
import x.acs.main.HomeLocator;
import x.acs.web.error.ErrorPage;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
class DefaultCPEConfigPageForm extends Form
{
    public DefaultCPEConfigPageForm(DefaultCPEConfigPage page,String id)
    {
        super(id);
        parentPage = page;
        // The defaults are set before loading, so the components still have values if a lookup
        // throws.
        authType = page.res("noauth");
        cpeUser = "";
        cpePass = "";
        
        authTypeList = new ArrayList();
        authTypeList.clear();

        // A label's position is the stored number: 0 means no authentication, 1 Basic and 2 MD5.
        authTypeList.add(page.res("noauth"));
        authTypeList.add("Basic");
        authTypeList.add("MD5");
        
        PropertyHome ph = HomeLocator.getPropertyHome();
        try
        {
            authTypeBean = ph.findByPrimaryKey(new PropertyPK(new Integer(0),new Integer(1),"cpe.default.AuthType"));
            
            // A missing property is created with "0", so a new setup starts with no
            // authentication.
            if(authTypeBean == null){
            	authTypeBean = new PropertyBean();
            	authTypeBean.create(0,1, "cpe.default.AuthType", "0");
            	
            	HomeLocator.saveOrUpdateObject(authTypeBean);
            	
            }
            
            // The stored value is an index into authTypeList, so "1" becomes "Basic". A
            // non-numeric or out-of-range value throws here and reaches the catch.
            authType = (String)authTypeList.get(Integer.parseInt(authTypeBean.getValue()));
            authUserBean = ph.findByPrimaryKey(new PropertyPK(new Integer(0),new Integer(1),"cpe.default.AuthUser"));
            
            if(authUserBean==null){
            	authUserBean = new PropertyBean();
            	authUserBean.create(0,1, "cpe.default.AuthUser", "");
            	
            	HomeLocator.saveOrUpdateObject(authUserBean);
            }
            
            cpeUser = authUserBean.getValue();
            authPassBean = ph.findByPrimaryKey(new PropertyPK(new Integer(0),new Integer(1),"cpe.default.AuthPass"));
            
            if(authPassBean==null){
            	authPassBean = new PropertyBean();
            	authPassBean.create(0,1, "cpe.default.AuthPass", "");
            	
            	HomeLocator.saveOrUpdateObject(authPassBean);
            }
            
            cpePass = authPassBean.getValue();
        }
        catch(Exception e)
        {
            // Setting the response page does not stop construction. The components below are still
            // added, using whatever values were loaded before the exception.
            setResponsePage(ErrorPage.class);
        }
        
        // The text fields bind to copies held in this form, not to the beans. Saving therefore has
        // to copy these values into the beans before updating them.
        DropDownChoice authTypeChoice = new DropDownChoice("authType",new PropertyModel(this,"authType"),authTypeList,new AuthTypeChoiceRenderer(this));
        
        add(authTypeChoice);
        
        add(new TextField("cpeUser", new PropertyModel(this, "cpeUser")));
        add(new TextField("cpePass", new PropertyModel(this, "cpePass")));
        
        add(new ApplyAllButton(this, "applyAll"));
    }

    protected void onSubmit()
    {
        PropertyHome ph = HomeLocator.getPropertyHome();
        // indexOf turns the label back into its number. A label not in the list would give -1.
        authTypeBean.setValue(String.valueOf(authTypeList.indexOf(authType)));
        authUserBean.setValue(cpeUser);
        authPassBean.setValue(cpePass);
        try
        {
            ph.update(authTypeBean);
            ph.update(authUserBean);
            ph.update(authPassBean);
            info(getString("save.success"));
        }
        catch(Exception e)
        {
            error(getString("save.failure"));
        }
    }

    String authType;

    String cpeUser;

    String cpePass;

    PropertyBean authTypeBean;

    PropertyBean authUserBean;

    PropertyBean authPassBean;

    ArrayList authTypeList;

    final DefaultCPEConfigPage parentPage;
}
