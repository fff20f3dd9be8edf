/*
 * Per-row link in TemplateListView. It deletes one template through TemplatePage.delTemplate, then
 * redirects to a fresh TemplatePage so the list is read again.
 */
package acs.web.configure;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.AjaxFallbackLink;

import x.acs.bean.Template;

/**
 * 模板删除定义
 */
final class DeleteTemplateLink extends AjaxFallbackLink {
	
    private TemplateListView list;
	private final Template template;
	
	DeleteTemplateLink(TemplateListView list, final String id, final Template template){
		super(id);
		this.list = list;
		this.template = template;
	}
	
	public final void onClick(AjaxRequestTarget target) {
		
		this.list.form.page.delTemplate(this.template);
		setResponsePage(TemplatePage.class);
		
	}
}
