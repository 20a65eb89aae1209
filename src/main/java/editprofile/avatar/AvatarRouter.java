/*
 * Holds the binder, controller and component. Its constructor passes the controller's repository
 * to the component, which needs that field to be injected already.
 */
package editprofile.avatar;

import app.widget.adapter.linker.BaseRouter;

public class AvatarRouter extends BaseRouter<AvatarItemBinder, EditAvatarController, AvatarRouter, AvatarBuilder.AvatarComponent> {
    public AvatarRouter(AvatarItemBinder binder, EditAvatarController controller, AvatarBuilder.AvatarComponent component) {
        super(binder, controller, component);
        component.injectRepository(controller.getRepository());
    }
}
