/*
 * Dropdown renderer for property data types.
 */
package acs.web.configure;

import org.apache.wicket.markup.html.form.ChoiceRenderer;

/**
 * 模板属性对应的数据类型渲染器
 */
final class TypeChoiceRenderer extends ChoiceRenderer {

	TypeChoiceRenderer(NewPropertyForm form) {
	}
	@Override
	public final Object getDisplayValue(Object object) {
		// Shows each type value itself as its label.
		return object;
	}
}
