/*
 * Router that bundles the empty item's binder, controller and injector component, all created
 * together by EmptyBuilder.build(). It adds only null checks, which run after the base constructor
 * has received the arguments.
 */
package matrix.category.item.empty;

import app.widget.adapter.linker.BaseRouter;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyRouter extends BaseRouter<EmptyItemBinder, EmptyController, EmptyRouter, EmptyBuilder.Component> {
    public EmptyRouter(EmptyItemBinder emptyItemBinder, EmptyController emptyController, EmptyBuilder.Component component) {
        super(emptyItemBinder, emptyController, component);
        Intrinsics.checkParameterIsNotNull(emptyItemBinder, "binder");
        Intrinsics.checkParameterIsNotNull(emptyController, "controller");
        Intrinsics.checkParameterIsNotNull(component, "component");
    }
}
