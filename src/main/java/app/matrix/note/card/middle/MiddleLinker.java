/*
 * Ties a MiddleView, its MiddleController and the middle card component together through
 * ViewLinker.
 */
package app.matrix.note.card.middle;

import com.lorvodex.matrix.v2.card.middle.MiddleView;

import lorvodex.lifecycle.linker.ViewLinker;
import app.matrix.note.card.middle.MiddleCardBuilder.MiddleCardComponent;
import kotlin.jvm.internal.Intrinsics;

public final class MiddleLinker extends ViewLinker<MiddleView, MiddleController, MiddleLinker, MiddleCardComponent> {
    public MiddleLinker(MiddleView middleView, MiddleController middleController, MiddleCardComponent middleCardComponent) {
        super(middleView, middleController, middleCardComponent);
        // These checks can only follow the superclass constructor, so a null argument reaches
        // ViewLinker before one of them throws.
        Intrinsics.checkParameterIsNotNull(middleView, "view");
        Intrinsics.checkParameterIsNotNull(middleController, "controller");
        Intrinsics.checkParameterIsNotNull(middleCardComponent, "component");
    }
}
