/*
 * Ajax link that sends a SetParameterAttributes request for the parameter edited on the panel to
 * the host looked up by the panel's hostId. It writes the outcome into the element with id
 * "result" and then closes the panel's parent window.
 */
package acs.web.resource;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.AjaxFallbackLink;

import x.acs.bean.CPEBean;
import x.acs.bean.HostsBean;
import x.acs.main.HomeLocator;
import x.acs.rpc.SetParamRequest;
import x.acs.rpc.SetParamResponse;

final class SetAttrLink extends AjaxFallbackLink {
    private SetAttrParamForm form;

    SetAttrLink(SetAttrParamForm form, String wicketId) {
        super(wicketId);
        this.form = form;

    }

    public final void onClick(AjaxRequestTarget target) {
        try {
            // A non-numeric hostId throws NumberFormatException here, and the catch reports it.
            HostsBean host = HomeLocator.getHostsHome().findByPrimaryKey(
                    Integer.parseInt(form.panel.hostId));

            if (host == null) {
                target
                        .appendJavaScript("document.getElementById('result').innerHTML='设备已不存在';");
                
            } else {
                SetParamRequest request = new SetParamRequest();
                // The comma-separated text becomes the access list. "a,b" gives [a, b], and an
                // empty string gives one empty entry.
                String[] accessList = form.panel.accessList.split(",");
                // Boolean.parseBoolean is true only for "true" in any letter case. The notify type
                // is sent as its position in notifyTypeList, or -1 if it is absent.
                request.setAttributes(form.panel.getNamePath(
                        form.panel.fullName, form.panel.instanceNumber),
                        Boolean.parseBoolean(form.panel.notifyChange),
                        form.panel.notifyTypeList
                                .indexOf(form.panel.notifyType), Boolean
                                .parseBoolean(form.panel.accessListChange), accessList);

                SetParamResponse response = CPEBean.getInstance()
                        .SetParameterAttributes(host, request);

                // A null response means the device did not answer. The message reads "operation
                // failed, device not responding". Any response object counts as done.
                if (response == null) {
                	target
                    .appendJavaScript("document.getElementById('result').innerHTML='操作失败，设备无响应';");
                } else {
                            	target
                                .appendJavaScript("document.getElementById('result').innerHTML='操作完成';");
                }
            }
        } catch (Exception e) {
            String msg = "操作异常： " + escapeForScript(e.getMessage());
          target
                    .appendJavaScript("document.getElementById('result').innerHTML='"
                            + msg + "';");
        }

        // This runs after every branch, including the catch, so the window closes whatever the
        // outcome.
        form.panel.parentWindow.close(target);
    }

    // makes text safe inside a single-quoted script string assigned to innerHTML
    private static String escapeForScript(String text) {
        // & is replaced first so the later entities are not escaped twice. Backslash goes before
        // quotes so the added backslashes stay single. A null message becomes "null". For example,
        // a'b<c becomes a\'b&lt;c.
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;")
                .replace(">", "&gt;").replace("\\", "\\\\").replace("'", "\\'")
                .replace("\r", "\\r").replace("\n", "\\n");
    }
}
