/*
 * Holds the adapter, controller and component that EditInfoRouter.createRouter built for one page,
 * handing them to BaseRouter and then checking each for null.
 */
package app.profile.editinfo.page;

import app.widget.adapter.linker.BaseRouter;

import kotlin.jvm.internal.Intrinsics;

public final class EditProfileRouterImpl extends BaseRouter<EditInfoAdapter, EditProfileController, EditProfileRouterImpl, EditInfoRouter.Component> {
    public EditProfileRouterImpl(EditInfoAdapter binder, EditProfileController controller, EditInfoRouter.Component component) {
        super(binder, controller, component);
        Intrinsics.checkParameterIsNotNull(binder, "binder");
        Intrinsics.checkParameterIsNotNull(controller, "controller");
        Intrinsics.checkParameterIsNotNull(component, "component");
    }
}
