/*
 * Links the illegal-info view, its controller and the component into one node, rejecting null for
 * each of the three.
 */
package l.f0.j0.w.r.s.t.illegalinfo;

import com.lorvodex.matrix.v2.notedetail.content.imagecontent.illegalinfo.IllegalInfoView;

import lorvodex.lifecycle.linker.ViewLinker;

import kotlin.jvm.internal.Intrinsics;

public final class IllegalInfoLinker extends ViewLinker<IllegalInfoView, IllegalInfoController, IllegalInfoLinker, IllegalInfoBuilder.Component> {
    public IllegalInfoLinker(IllegalInfoView view, IllegalInfoController controller, IllegalInfoBuilder.Component component) {
        super(view, controller, component);
        // These run after super, so the ViewLinker constructor sees a null argument before this
        // check names it.
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(controller, "controller");
        Intrinsics.checkParameterIsNotNull(component, "component");
    }
}
