/*
 * Ajax button for AcsConnecAuthForm. It first sets connection-request authentication on all hosts
 * in a single call. It then saves the three ACS properties and reports the result in an alert.
 */
package acs.web.system;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.form.AjaxButton;
import org.apache.wicket.markup.html.form.Form;

import x.acs.bean.PropertyHome;
import x.acs.main.HomeLocator;
import x.acs.util.AppUtils;

final class ApplyAuthButton extends AjaxButton
{

    ApplyAuthButton(AcsConnecAuthForm form, String id)
    {
        super(id);
        this.form = form;
    }

    protected final void onSubmit(AjaxRequestTarget target, Form form)
    {
        // Index 1 in authList is the enable label, so only that choice turns authentication on.
        // User and password are passed in both branches.
        if (this.form.authList.indexOf(this.form.acsAuthValue) == 1)
            HomeLocator.getHostsHome().updateAllConReqAuth(new Boolean(true), this.form.acsUserBean.getValue(), this.form.acsPassBean.getValue());
        else
            HomeLocator.getHostsHome().updateAllConReqAuth(new Boolean(false), this.form.acsUserBean.getValue(), this.form.acsPassBean.getValue());
        // Hosts are updated before the properties are saved, so a failure during this save leaves
        // the hosts already changed.
        PropertyHome ph = HomeLocator.getPropertyHome();
        try {
            this.form.acsAuthBean.setValue(String.valueOf(this.form.authList.indexOf(this.form.acsAuthValue)));
            ph.update(this.form.acsAuthBean);
            ph.update(this.form.acsUserBean);
            ph.update(this.form.acsPassBean);
            AppUtils.alert(target, getString("save.and.apply"));
        }
        catch(Exception e)
        {
            AppUtils.alert(target, (new StringBuilder()).append(getString("apply.fail")).append(e.getMessage()).toString());
        }
    }

    private AcsConnecAuthForm form;
}
