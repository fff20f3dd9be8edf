/*
 * Per-row link that opens TemplateDetailPage for its template. It passes the template id as the
 * tId page parameter.
 */
package acs.web.configure;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.AjaxFallbackLink;
import org.apache.wicket.request.mapper.parameter.PageParameters;

import x.acs.bean.Template;

/**
 * 模板修改链接
 */
final class ModifyTemplateLink extends AjaxFallbackLink {
	
    private final Template template;
	
	ModifyTemplateLink( TemplateListView listview, final String id, final Template template){
		super(id);
		this.template = template;
	}
	public final void onClick(AjaxRequestTarget target) {
		PageParameters param = new PageParameters();
		// TemplateDetailPage parses tId as a long when it is built. For example, id 7 opens the
		// detail page with tId=7.
		param.set("tId", template.getId());
		setResponsePage(TemplateDetailPage.class, param);
	}	

}
