/*
 * Holds together the binder, controller and component that the builder produced. Its constructor
 * only hands them to the base router and rejects any null argument. The base class sees the values
 * before these null checks run.
 */
package dislike.second.item;

import com.lorvodex.matrix.v2.dislike.item.second.DislikeSecondItemBinder;

import app.widget.adapter.linker.BaseRouter;

import kotlin.jvm.internal.Intrinsics;

public final class DislikeSecondRouter extends
    BaseRouter<DislikeSecondItemBinder, DislikeSecondController, DislikeSecondRouter,
        DislikeSecondBuilder.Component> {

    public DislikeSecondRouter(DislikeSecondItemBinder binder, DislikeSecondController controller, DislikeSecondBuilder.Component component) {
        super(binder, controller, component);
        Intrinsics.checkParameterIsNotNull(binder, "binder");
        Intrinsics.checkParameterIsNotNull(controller, "controller");
        Intrinsics.checkParameterIsNotNull(component, "component");
    }
}
