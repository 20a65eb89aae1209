/*
 * Router that links a fans row's binder, its controller and the parent FollowComponent. Its
 * constructor rejects null arguments and adds no behaviour of its own.
 */
package fans.follow;

import app.widget.adapter.linker.BaseRouter;

import kotlin.jvm.internal.Intrinsics;

public final class FansItemPresenterComponent extends BaseRouter<FollowItemBinder, FansItemController, FansItemPresenterComponent, FollowBuilder.FollowComponent> {
    public FansItemPresenterComponent(FollowItemBinder view, FansItemController controller, FollowBuilder.FollowComponent component) {
        super(view, controller, component);
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(controller, "controller");
        Intrinsics.checkParameterIsNotNull(component, "component");
    }
}
