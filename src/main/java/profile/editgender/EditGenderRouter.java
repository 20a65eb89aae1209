/*
 * Links the edit-gender view, controller and component, then injects UserServices into the
 * repository the controller already holds.
 */
package profile.editgender;

import com.lorvodex.matrix.v2.profile.editinformation.editgender.EditGenderView;

import lorvodex.lifecycle.linker.ViewLinker;

public final class EditGenderRouter extends ViewLinker<EditGenderView, EditGenderController, EditGenderRouter, EditGenderBuilder.Component> {
    public EditGenderRouter(EditGenderView view, EditGenderController controller, EditGenderBuilder.Component component) {
        super(view, controller, component);
        // Throws if the controller's repository was not injected before this constructor runs.
        component.inject(controller.getEditUpdateInfoRepository());
    }
}
