/*
 * Displays each operation choice as the choice object itself, with no formatting or lookup.
 */
package acs.web.resource;

import org.apache.wicket.markup.html.form.ChoiceRenderer;

final class NodeOperChoiceRenderer extends ChoiceRenderer
{
	NodeOperChoiceRenderer(OperForm form)
	{
	}

	@Override
	public final Object getDisplayValue(Object instance)
	{
        return instance;
    }
}
