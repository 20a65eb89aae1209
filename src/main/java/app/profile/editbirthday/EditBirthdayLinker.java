/*
 * Ties the birthday view, controller and component together, and at construction hands the
 * controller's remote source to the component so it gets its user services. The controller must
 * already be injected, or a null source is passed.
 */
package app.profile.editbirthday;

import app.profile.editbirthday.EditBirthdayBuilder.Component;

import com.lorvodex.matrix.v2.profile.editinformation.editbirthday.EditNewBirthdayView;

import kotlin.jvm.internal.Intrinsics;

import lorvodex.lifecycle.linker.ViewLinker;

public final class EditBirthdayLinker extends ViewLinker<EditNewBirthdayView, EditBirthdayController, EditBirthdayLinker, Component> {
    public EditBirthdayLinker(EditNewBirthdayView view, EditBirthdayController controller, Component component) {
        super(view, controller, component);
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(controller, "controller");
        Intrinsics.checkParameterIsNotNull(component, "component");
        component.injectRepository(controller.getEditUpdateInfoRepository());
    }
}
