/*
 * Holds together the binder, controller and component that the builder produced. Its constructor
 * only hands them to the base router and rejects any null argument. The base class sees the values
 * before these null checks run.
 */
package dislike.first.item;

import com.lorvodex.matrix.v2.dislike.item.first.DislikeFirstItemBinder;

import app.widget.adapter.linker.BaseRouter;

import kotlin.jvm.internal.Intrinsics;

public final class DislikeFirstRouter extends
    BaseRouter<DislikeFirstItemBinder, DislikeFirstController, DislikeFirstRouter,
        DislikeFirstBuilder.Component> {

    public DislikeFirstRouter(DislikeFirstItemBinder binder, DislikeFirstController controller, DislikeFirstBuilder.Component component) {
        super(binder, controller, component);
        Intrinsics.checkParameterIsNotNull(binder, "binder");
        Intrinsics.checkParameterIsNotNull(controller, "controller");
        Intrinsics.checkParameterIsNotNull(component, "component");
    }
}
