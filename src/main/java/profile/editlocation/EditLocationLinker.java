/*
 * Links the view, controller and component, then injects UserServices into the repository the
 * controller already holds, so the controller must be injected before this constructor runs.
 */
package profile.editlocation;

import lorvodex.lifecycle.linker.ViewLinker;

import com.lorvodex.matrix.v2.profile.editinformation.editlocation.EditLocationView;

public final class EditLocationLinker extends ViewLinker<EditLocationView, EditLocationController, EditLocationLinker, EditLocationBuilder.Component> {
    public EditLocationLinker(EditLocationView view, EditLocationController controller, EditLocationBuilder.Component component) {
        super(view, controller, component);
        component.injectRepositoryMembers(controller.getRepository());
    }
}
