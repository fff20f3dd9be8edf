/*
 * Reads and writes templates and their properties. Templates are found or deleted by id or by
 * name; properties are listed and bulk-deleted by the template id they carry, and saved or deleted
 * one at a time.
 */
package x.acs.dao;

import java.util.List;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.bean.Template;
import x.acs.bean.TemplateHome;
import x.acs.bean.TemplateProperty;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class TemplateDAO extends BaseDAO implements
		TemplateHome
{
	public Template findTemplate(Long id)
	{
		return (Template) get(Template.class, id);
	}

	public List findAll()
	{
		return findAll(Template.class);
	}

	public void saveTemplate(Template template)
	{
		save(template);
	}

	public void delTemplate(Long id)
	{
		delete(Template.class, id);
	}

	public void delTemplate(String name)
	{
		// A bulk HQL delete by name, so every template with that name is removed in one statement
		// instead of through a loaded object.
		deleteByQuery("delete from Template t where t.name = ?",
				toArray(name));
	}

	public Template findTemplate(String name)
	{
		List list = super.find("from Template t where t.name = ? ",
				toArray(name));

		// Returns the first template with that name, or null if there is none; names are not
		// checked for uniqueness here.
		if (list != null && list.size() > 0)
			return (Template) list.get(0);
		else
			return null;
	}

	public List getTemplateProperty(Long templateId)
	{
		return find("from TemplateProperty tp where tp.templateId = ? ",
				toArray(templateId));
	}

	public void saveTemplateProperty(TemplateProperty property)
	{
		save(property);
	}

	public void delTemplateProperty(Long id)
	{
		delete(TemplateProperty.class, id);
	}

	public void delTemplatePropertyByTemplate(Long templateId)
	{
		// Removes all properties carrying this template id in one statement.
		deleteByQuery("delete from TemplateProperty tp where tp.templateId=?",
				toArray(templateId));
	}

	public void updateTemplate(Template template)
	{
		update(template);
	}

}
