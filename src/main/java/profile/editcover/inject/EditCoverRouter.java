/*
 * Router for the edit-cover feature; its constructor also completes the controller's repository by
 * having the component inject UserServices into it.
 */
package profile.editcover.inject;

import app.widget.adapter.linker.BaseRouter;

public final class EditCoverRouter extends BaseRouter<CoverInfoAdapter, EditCoverControllerImpl, EditCoverRouter, EditCoverController.EditCoverComponent> {
    public EditCoverRouter(CoverInfoAdapter binder, EditCoverControllerImpl controller, EditCoverController.EditCoverComponent component) {
        super(binder, controller, component);
        // the repository gets its own dependencies from the same component
        component.injectRepository(controller.getRepository());
    }
}
