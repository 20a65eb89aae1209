/*
 * Ties the dot indicator view, its controller and the component into one linker node, requiring
 * all three to be non-null.
 */
package l.f0.j0.w.r.s.t.dotindicator;

import com.lorvodex.matrix.v2.notedetail.content.imagecontent.dotindicator.DotIndicatorView;

import lorvodex.lifecycle.linker.ViewLinker;

import kotlin.jvm.internal.Intrinsics;

public final class DotIndicatorLinker extends ViewLinker<DotIndicatorView, DotIndicatorController, DotIndicatorLinker, DotIndicatorBuilder.Component> {
    public DotIndicatorLinker(DotIndicatorView view, DotIndicatorController controller, DotIndicatorBuilder.Component component) {
        super(view, controller, component);
        // These checks run after super, so a null argument has already reached the ViewLinker
        // constructor before it fails here with the parameter's name.
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(controller, "controller");
        Intrinsics.checkParameterIsNotNull(component, "component");
    }
}
