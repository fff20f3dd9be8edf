/*
 * Page that reads nodeName, fullName and hostId from the request, looks up the data-model node by
 * its full name and hosts an OperForm for it above a feedback panel. If the form cannot be built,
 * the response goes to ErrorPage, though the feedback panel is still added.
 */
package acs.web.resource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.wicket.markup.html.panel.FeedbackPanel;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.bean.DataModelBean;
import x.acs.main.HomeLocator;
import x.acs.web.error.ErrorPage;

@Keep
@KeepPublicClassMembers
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicClassMemberNames
@KeepPublicGettersSetters
public class NodeOperPage extends acs.web.BasePage  {
	Log log = LogFactory.getLog(NodeOperPage.class);

	private static final long serialVersionUID = 1L;

	FeedbackPanel feedback;
	OperForm form;

	public NodeOperPage() {
		// Calling toString on the value of an absent parameter yields null, which the check below
		// handles.
		String nodeName=getRequest().getRequestParameters().getParameterValue("nodeName").toString();
		String nodeFull=getRequest().getRequestParameters().getParameterValue("fullName").toString();
		String hostId=getRequest().getRequestParameters().getParameterValue("hostId").toString();
		// The form is built only when nodeName and fullName are given and neither is the text "null";
		// otherwise, or when building it fails, the error page is shown instead.
		if (nodeName != null && nodeFull != null && !nodeName.equalsIgnoreCase("null")&&!nodeFull.equalsIgnoreCase("null")){
			try{
				// A failed lookup or a form constructor that throws is only printed, which leaves
				// form null so that the check below redirects.
				DataModelBean bean=HomeLocator.getDataModelHome().findByName(nodeFull);
				form=new OperForm(this, "operForm",bean,nodeName,hostId);
				add(form);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		if (form == null) {
			setResponsePage(ErrorPage.class);
		}
		// Added on both paths, so the panel exists whether or not the form was built.
		feedback = new FeedbackPanel("feedback");
		add(feedback);
	}
}
