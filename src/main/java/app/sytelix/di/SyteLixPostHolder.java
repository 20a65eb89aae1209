/*
 * Links a SyteLixPostView, its SyteLixPostController and the component through ViewLinker. The
 * null checks run after the super call, so a null argument reaches ViewLinker before this
 * constructor throws.
 */
package app.sytelix.di;

import com.lorvodex.matrix.post.sytelix.SyteLixPostView;

import lorvodex.lifecycle.linker.ViewLinker;

import kotlin.jvm.internal.Intrinsics;

public final class SyteLixPostHolder extends ViewLinker<SyteLixPostView, SyteLixPostController, SyteLixPostHolder, SyteLixPostBuilder.Component> {
    public SyteLixPostHolder(SyteLixPostView view, SyteLixPostController controller, SyteLixPostBuilder.Component component) {
        super(view, controller, component);
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(controller, "controller");
        Intrinsics.checkParameterIsNotNull(component, "component");
    }
}
