/*
 * Form on TemplateApplyPage for choosing how templates are applied, either "factory" or "hwmodel",
 * kept in the config.apply.method property. The stored value is read once when the form is built
 * and defaults to "factory". onSubmit writes the selection back and reports success or failure as
 * feedback messages.
 */
package acs.web.configure;

import java.util.ArrayList;
import java.util.List;

import org.apache.wicket.markup.html.form.DropDownChoice;
import org.apache.wicket.markup.html.form.Form;
import org.apache.wicket.model.PropertyModel;

import proguard.annotation.Keep;

import x.acs.util.AppUtils;

/**
 * 模板应用方式设置表单
 */
final class ApplyMethodForm extends Form {
	
	/**
	 * The PropertyModel binds this field by its name, so the name must stay as written.
	 */
	@Keep
	String method;
	private String methodKey = "config.apply.method";
	
	public ApplyMethodForm(TemplateApplyPage page, String id) {
		super(id);
		this.method = AppUtils.getPropertyValue(methodKey, "factory");
		List typeList = new ArrayList();
		typeList.add("factory");
		typeList.add("hwmodel");
		DropDownChoice methodMenu = new DropDownChoice("method", new PropertyModel(this, "method"), typeList , new MethodChoiceRenderer(this));
		add(methodMenu);
	}
	
	protected final void onSubmit() {
		try {
			AppUtils.saveProperty(methodKey, method);
			info("修改成功");
		} catch (Exception e) {
			error("修改失败");
		}
	}
}
