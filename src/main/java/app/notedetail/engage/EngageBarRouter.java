/*
 * Routes the engage bar's children. A collect-to-board builder is created once, at construction,
 * from the engage bar's component. Each call to attachEngageBar attaches whatever that builder's
 * build() returns as a child of this router.
 */
package app.notedetail.engage;

import com.lorvodex.matrix.v2.notedetail.content.engagebar.EngageBarView;

import lorvodex.lifecycle.linker.ViewLinker;
import com.lorvodex.matrix.v2.follow.norneno.collecttoboard2.CollectToBoardBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class EngageBarRouter extends ViewLinker<EngageBarView, NoteEngageController, EngageBarRouter, EngageBarBuilder.EngageBarComponent> {
    public final CollectToBoardBuilder engageBarBuilder;

    public final void attachEngageBar() {
        attachChild(this.engageBarBuilder.build());
    }

    public EngageBarRouter(EngageBarView view, NoteEngageController controller, EngageBarBuilder.EngageBarComponent component) {
        super(view, controller, component);
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(controller, "controller");
        Intrinsics.checkParameterIsNotNull(component, "component");
        // The child builder receives this router's component, so the attached child draws its
        // dependencies from the same component.
        this.engageBarBuilder = new CollectToBoardBuilder(component);
    }
}
