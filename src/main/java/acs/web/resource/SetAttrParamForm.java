/*
 * Form bound to a set-attribute panel. It shows the parameter's full name and three dropdowns plus
 * a text field, each tied to a panel field through a PropertyModel. The form also holds the link
 * that sends the request.
 */
package acs.web.resource;

import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.form.DropDownChoice;
import org.apache.wicket.markup.html.form.Form;
import org.apache.wicket.markup.html.form.TextField;
import org.apache.wicket.model.PropertyModel;

final class SetAttrParamForm extends Form {
    SetAttrParamPanel panel;

    public SetAttrParamForm(SetAttrParamPanel panel, String id) {
        super(id);
        this.panel = panel;

        // PropertyModel reads and writes the named panel field by reflection, so these names must
        // match the panel's fields.
        add(new Label("fullName", new PropertyModel(panel, "fullName")));

        // The choices come from panel lists read once here. The choice object itself is stored
        // back into the panel field.
        DropDownChoice choice = new DropDownChoice("notifyType",
                new PropertyModel(panel, "notifyType"),
                this.panel.notifyTypeList, new NotifyTypeRenderer(this));
        // SetAttrLink does not submit the form. These onchange behaviors are what copy each edited
        // value into the panel before the link reads it.
        choice.add(new NotifyTypeUpdateBehavior(this, "onchange"));
        add(choice);

        choice = new DropDownChoice("notifyChange", new PropertyModel(panel,
                "notifyChange"), this.panel.notifyChangeList,
                new NotifyChangeRenderer(this));

        choice.add(new NotifyChangeUpdateBehavior(this, "onchange"));

        add(choice);

        choice = new DropDownChoice("accessListChange", new PropertyModel(panel,
                "accessListChange"), this.panel.accessListChangeList,
                new AccessListChangeRenderer(this));

        choice.add(new AccessListChangeUpdateBehavior(this, "onchange"));

        add(choice);

        TextField tf = new TextField("accessList", new PropertyModel(panel,
                "accessList"));

        tf.add(new AccessListUpdateBehavior(this, "onchange"));

        add(tf);

        // The link reads the panel through this form, so it must be created after panel is
        // assigned.
        SetAttrLink link = new SetAttrLink(this, "setArrtLink");
        add(link);
    }
}
