/*
 * Data-access contract for templates and their properties: lookups by id or name, the full list,
 * save, update and delete, and calls that list, add or remove TemplateProperty rows by template
 * id.
 */
package x.acs.bean;

import java.util.List;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public interface TemplateHome {
	public Template findTemplate(Long id);
	/**
	 * Returns null when no template has this name; TemplateJobsTest relies on that to confirm a
	 * deletion.
	 */
	public Template findTemplate(String name);
	public List findAll();
	public void saveTemplate(Template template);
	public void delTemplate(Long id);
	public void updateTemplate(Template template);
	public List getTemplateProperty(Long templateId);
	public void saveTemplateProperty(TemplateProperty property);
	public void delTemplateProperty(Long id);
	/**
	 * Removes the properties as a group by their template id, since TemplateProperty holds only
	 * that id and no mapped relation.
	 */
	public void delTemplatePropertyByTemplate(Long templateId);
}
