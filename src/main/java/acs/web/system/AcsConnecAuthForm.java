/*
 * Edits the connection-request authentication settings, which are stored as three properties under
 * the PropertyPK parts (0, 1): an on/off flag, a user name and a password. init loads the three
 * beans. It turns the stored flag number into a localized label from the parent page. It binds the
 * drop-down to acsAuthValue and the text fields directly to each bean's value. Both onSubmit and
 * ApplyAuthButton turn the chosen label back into its list index before they write the three
 * beans.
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
class AcsConnecAuthForm extends Form
{
    public AcsConnecAuthForm(DefaultCPEConfigPage page,String id)
    {
        super(id);
        parentPage  = page;
        init();
    }
    
    private void init()
    {
        PropertyHome ph = HomeLocator.getPropertyHome();
        try {
            // The three lookups share the first two key parts and differ only in property name. If
            // the flag property cannot be read, getValue below throws and the catch shows the
            // error page.
            acsAuthBean = ph.findByPrimaryKey(new PropertyPK(new Integer(0),new Integer(1),"acs.connect.auth"));
            acsUserBean = ph.findByPrimaryKey(new PropertyPK(new Integer(0),new Integer(1),"acs.connect.user"));
            acsPassBean = ph.findByPrimaryKey(new PropertyPK(new Integer(0),new Integer(1),"acs.connect.pass"));
            
            // Label order carries meaning: index 0 is disabled and index 1 is enabled. This
            // matches the number stored in the property and the == 1 test in ApplyAuthButton.
            authList.clear();
            authList.add(parentPage.res("disable"));
            authList.add(parentPage.res("enable"));
            
            // A non-numeric or out-of-range stored value throws here. The catch then shows the error
            // page in place of this form, which lacks the components below.
            acsAuthValue = (String)authList.get(Integer.parseInt(acsAuthBean.getValue()));
            
            // The drop-down writes the chosen label into acsAuthValue. The text fields edit the
            // bean values in place, so saving needs no copy step for user and password.
            DropDownChoice acsAuthChoice = new DropDownChoice("acsAuth",new PropertyModel(this,"acsAuthValue"),authList,new AuthChoiceRenderer(this));
            add(acsAuthChoice);
            add(new TextField("acsUser",new PropertyModel(acsUserBean,"value")));
            add(new TextField("acsPass",new PropertyModel(acsPassBean,"value")));
            add(new ApplyAuthButton(this, "apply"));
        }
        catch(Exception e)
        {
            e.printStackTrace();
            setResponsePage(ErrorPage.class);
        }
        
    }
    
    /**
     * Turns the chosen label back into its index, so the enable label becomes "1", then saves all
     * three beans. The page's FeedbackPanel shows the success or failure message.
     */
    protected void onSubmit()
    {
        PropertyHome ph = HomeLocator.getPropertyHome();
        try {
            acsAuthBean.setValue(String.valueOf(authList.indexOf(acsAuthValue)));
            ph.update(acsAuthBean);
            ph.update(acsUserBean);
            ph.update(acsPassBean);
            info(getString("save.success"));
        }
        catch(Exception e)
        {
            error(getString("save.failure"));
        }
    }

    PropertyBean acsAuthBean;

    PropertyBean acsUserBean;

    PropertyBean acsPassBean;

    ArrayList authList;

    String acsAuthValue;

    final DefaultCPEConfigPage parentPage;

    

    {
        // The instance initializer runs before the constructor body, so authList already exists
        // when init clears and fills it.
        authList = new ArrayList();
        // This is only a starting value. init replaces it with a label from authList, and indexOf
        // would give -1 for this raw "0".
        acsAuthValue = "0";
    }
}
