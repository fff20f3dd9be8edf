/*
 * Supplies the display labels for the apply-method dropdown.
 */
package acs.web.configure;

import org.apache.wicket.markup.html.form.ChoiceRenderer;

/**
 * MethodChoiceRenderer is choice render for method
 *
 */
final class MethodChoiceRenderer  extends ChoiceRenderer {
    
	/**
     * Construct.
     */
    MethodChoiceRenderer(ApplyMethodForm form) {
    }
	
    
	/*
	 * (non-Javadoc)
	 * 
	 * @see org.apache.wicket.markup.html.form.IChoiceRenderer#getDisplayValue(java.lang.Object)
	 */
	@Override
	public final Object getDisplayValue(Object object) {
		// Maps the two known method codes to Chinese labels; any other value gets a null label.
		if (object.equals("factory"))
			return "厂商规则";
		if (object.equals("hwmodel"))
			return "类型规则";
		return null;
	}
}
