/*
 * Links the iron-fan row view, its FansItemController and the row's component through the
 * ViewLinker base. It adds no routing of its own beyond rejecting null arguments.
 */
package fans.ironfollower.di;

import com.lorvodex.matrix.v2.profile.fans.itembinder.ironfansitem.SyteLixView;

import lorvodex.lifecycle.linker.ViewLinker;

import kotlin.jvm.internal.Intrinsics;

public final class SyteLixRouter
        extends ViewLinker<SyteLixView, FansItemController, SyteLixRouter, SyteLixBuilder.SyteLixComponent> {
    public SyteLixRouter(SyteLixView view,
                           FansItemController controller,
                           SyteLixBuilder.SyteLixComponent component) {
        super(view, controller, component);
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(controller, "controller");
        Intrinsics.checkParameterIsNotNull(component, "component");
    }
}
