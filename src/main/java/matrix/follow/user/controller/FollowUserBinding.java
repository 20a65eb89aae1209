/*
 * Router that ties an item binder, a controller and a component together for one follow-user list
 * unit. All three are checked for null after they are passed to the base class.
 */
package matrix.follow.user.controller;

import app.widget.adapter.linker.BaseRouter;

import kotlin.jvm.internal.Intrinsics;

public final class FollowUserBinding extends BaseRouter<FollowUserItemBinder, FollowUserController, FollowUserBinding, FollowUserBuilder.FollowUserComponent> {
    public FollowUserBinding(final FollowUserItemBinder binder, final FollowUserController controller, final FollowUserBuilder.FollowUserComponent component) {
        super(binder, controller, component);
        Intrinsics.checkParameterIsNotNull(binder, "binder");
        Intrinsics.checkParameterIsNotNull(controller, "controller");
        Intrinsics.checkParameterIsNotNull(component, "component");
    }
}
