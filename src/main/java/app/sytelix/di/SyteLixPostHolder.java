package app.sytelix.di;

import com.lorvodex.matrix.post.sytelix.SyteLixPostView;

import lorvodex.lifecycle.linker.ViewLinker;

import p.z.c.Intrinsics;

public final class SyteLixPostHolder extends ViewLinker<SyteLixPostView, SyteLixPostController, SyteLixPostHolder, SyteLixPostBuilder.Component> {
    /**
     * Passes all three to the base linker; a null argument throws on the checks that follow.
     */
    public SyteLixPostHolder(SyteLixPostView view, SyteLixPostController controller, SyteLixPostBuilder.Component component) {
        super(view, controller, component);
        Intrinsics.b(view, "view");
        Intrinsics.b(controller, "controller");
        Intrinsics.b(component, "component");
    }
}
