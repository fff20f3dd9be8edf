/*
 * Search form for upgrade tasks whose four text fields are bound to a TaskSearchFormModel. On
 * submit it reads the posted values and keeps only the non-empty ones as page parameters. It then
 * redirects to UpgradeTaskPage, which rebuilds its filters and this form from those parameters.
 */
package x.acs.web.software;

import org.apache.wicket.markup.html.form.Form;
import org.apache.wicket.markup.html.form.TextField;
import org.apache.wicket.model.PropertyModel;
import org.apache.wicket.request.IRequestParameters;
import org.apache.wicket.request.mapper.parameter.PageParameters;

final class TaskSearchForm extends Form {
	
	private TaskSearchFormModel searchModel = new TaskSearchFormModel();
	
	public TaskSearchForm(String id, String sn, String ipAddr, String oldVer, String targetVer) {
		super(id);
		searchModel.sn = sn;
		searchModel.ipAddr = ipAddr;
		searchModel.oldVer = oldVer;
		searchModel.targetVer = targetVer;
		this.add(new TextField("sn", new PropertyModel(searchModel, "sn")));
		this.add(new TextField("ipAddr", new PropertyModel(searchModel, "ipAddr")));
		this.add(new TextField("oldVer", new PropertyModel(searchModel, "oldVer")));
		this.add(new TextField("targetVer", new PropertyModel(searchModel, "targetVer")));
	}
	
	protected final void onSubmit() {
		// The raw POST values are read directly and written over the model fields.
		IRequestParameters params = this.getWebRequest().getPostParameters();
		// StringValue.toString() yields null for a parameter that was not posted; the null checks
		// below cover that case.
		searchModel.sn = params.getParameterValue("sn").toString();
		searchModel.ipAddr = params.getParameterValue("ipAddr").toString();
		searchModel.oldVer = params.getParameterValue("oldVer").toString();
		searchModel.targetVer = params.getParameterValue("targetVer").toString();
		
		PageParameters pageParmas = new PageParameters();
		// Blank filters are left out, so the URL carries only those that were filled in. Example:
		// sn "ABC" with the other fields empty gives only sn=ABC.
		if(searchModel.sn != null 
				&& !searchModel.sn.isEmpty()) {
			pageParmas.add("sn", searchModel.sn);
		}
		if(searchModel.ipAddr != null 
				&& !searchModel.ipAddr.isEmpty()) {
			pageParmas.add("ipAddr", searchModel.ipAddr);
		}
		if(searchModel.oldVer != null 
				&& !searchModel.oldVer.isEmpty()) {
			pageParmas.add("oldVer", searchModel.oldVer);
		}
		if(searchModel.targetVer != null 
				&& !searchModel.targetVer.isEmpty()) {
			pageParmas.add("targetVer", searchModel.targetVer);
		}
		// Redirecting with parameters lets the task page be bookmarked with its filters.
		setResponsePage(UpgradeTaskPage.class, pageParmas);
	}
}
