/*
 * Saves the default CPE authentication chosen in DefaultCPEConfigPageForm and copies it to every
 * host record. It reads the form's fields directly, so it uses whatever the form model holds after
 * this Ajax submit. Each HostsBean gets the chosen type index, user and password, and then the
 * three default properties are written. The result is shown as an Ajax alert rather than as form
 * feedback.
 */
package acs.web.system;

import java.util.Collection;
import java.util.Iterator;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.form.AjaxButton;
import org.apache.wicket.markup.html.form.Form;

import x.acs.bean.HostsBean;
import x.acs.bean.PropertyHome;
import x.acs.main.HomeLocator;
import x.acs.util.AppUtils;

final class ApplyAllButton extends AjaxButton
{

    ApplyAllButton(DefaultCPEConfigPageForm form, String id)
    {
        super(id);
        this.form = form;
    }

    protected final void onSubmit(AjaxRequestTarget target, Form form)
    {
        try {
            Collection hosts = HomeLocator.getHostsHome().findAll();
            Iterator iter = hosts.iterator();

            // The loop's update clause saves each host after the body has set its fields, so each
            // host is written once.
            for(HostsBean hb; iter.hasNext(); HomeLocator.updateObject(hb))
            {
                hb = (HostsBean)iter.next();
                
                // index 0 is the "no authentication" entry
                if(this.form.authTypeList.indexOf(this.form.authType) != 0)
                {
                    hb.setAuthtype(Integer.valueOf(this.form.authTypeList.indexOf(this.form.authType)));
                    hb.setUsername(this.form.cpeUser);
                    hb.setPassword(this.form.cpePass); 
    	        }
    	        else
    	        {
    	            // When no authentication is chosen, the type is stored as null rather than 0,
    	            // but user and password are still copied.
    	            hb.setAuthtype(null);
    	            hb.setUsername(this.form.cpeUser);
    	            hb.setPassword(this.form.cpePass);
    	            
    	        }
            }

            PropertyHome ph = HomeLocator.getPropertyHome();
            // Uses the same label-to-index conversion as the form's onSubmit, so "MD5" becomes
            // "2".
            this.form.authTypeBean.setValue(String.valueOf(this.form.authTypeList.indexOf(this.form.authType)));
            this.form.authUserBean.setValue(this.form.cpeUser);
            this.form.authPassBean.setValue(this.form.cpePass);
            ph.update(this.form.authTypeBean);
            ph.update(this.form.authUserBean);
            ph.update(this.form.authPassBean);
            AppUtils.alert(target, getString("save.and.apply"));
        }
        catch(Exception e)
        {
            AppUtils.alert(target, (new StringBuilder()).append(getString("apply.fail")).append(e.getMessage()).toString());
        }
    }


    
    private DefaultCPEConfigPageForm form;
}
