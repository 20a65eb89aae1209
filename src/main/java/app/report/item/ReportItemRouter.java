/*
 * Linker that ties a FrameLayout item view to its controller and component by passing all three to
 * ViewLinker.
 */
package app.report.item;

import android.widget.FrameLayout;

import app.report.item.ReportItemBuilder.ReportItemComponent;

import lorvodex.lifecycle.linker.ViewLinker;

import kotlin.jvm.internal.Intrinsics;

public final class ReportItemRouter extends ViewLinker<FrameLayout, ReportItemController, ReportItemRouter, ReportItemComponent> {
    public ReportItemRouter(FrameLayout frameLayout, ReportItemController controller, ReportItemComponent component) {
        super(frameLayout, controller, component);
        // These null checks run after the superclass constructor has already received the
        // arguments.
        Intrinsics.checkParameterIsNotNull(frameLayout, "view");
        Intrinsics.checkParameterIsNotNull(controller, "controller");
        Intrinsics.checkParameterIsNotNull(component, "component");
    }
}
