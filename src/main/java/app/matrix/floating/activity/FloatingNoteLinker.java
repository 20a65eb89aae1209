package app.matrix.floating.activity;

import lorvodex.lifecycle.linker.ViewLinker;
import com.app.matrix.v2.container.ActivityContainerModule;
import com.app.matrix.v2.container.DaggerActivityContainerComponent;
import com.app.matrix.v2.container.FloatingContainerComponent;
import com.app.matrix.v2.container.FloatingContainerLinker;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.base.widgets.TopRoundedFrameLayout;
import com.lorvodex.matrix.v2.floating.note.FloatingNoteView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Linker for the floating note. It hosts an activity container as its child view.
 */
public final class FloatingNoteLinker extends ViewLinker<FloatingNoteView, FloatingNoteDetailController, FloatingNoteLinker, FloatingNoteBuilder.FloatingActivityComponent> {

    public final FloatingContainerLinker containerComponent;


    public FloatingNoteLinker(FloatingNoteView view, FloatingNoteDetailController controller, FloatingNoteBuilder.FloatingActivityComponent component) {
        super(view, controller, component);
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(controller, "controller");
        Intrinsics.checkParameterIsNotNull(component, "component");

        // 构建activity容器
        DaggerActivityContainerComponent.Builder builder = DaggerActivityContainerComponent.builder();
        // The container module is built with true. The built component is wrapped in a
        // FloatingContainerLinker once, at construction.
        ActivityContainerModule appendComponent = new ActivityContainerModule(true);
        builder.activityContainerModule(appendComponent);
        FloatingContainerComponent containerComponentBuilt = builder.build();

        Intrinsics.checkExpressionValueIsNotNull(containerComponentBuilt, "DaggerActivityContainerC\u2026inerModule(true)).build()");
        this.containerComponent = new FloatingContainerLinker(containerComponentBuilt);
    }

    @Override
    public void onAttach() {
        super.onAttach();

        // build childLinker
        FloatingContainerLinker containerLinker = this.containerComponent;
        // The child is built against the roundedContainer view and the controller's activity, so
        // the activity must already be injected.
        TopRoundedFrameLayout container = (TopRoundedFrameLayout) this.getView()._$_findCachedViewById(R.id.roundedContainer);
        Intrinsics.checkExpressionValueIsNotNull(container, "view.roundedContainer");
        ViewLinker<?, ?, ?, ?> childLinker = containerLinker.build(container, this.getController().getActivity());

        // 添加view
        ((TopRoundedFrameLayout) this.getView()._$_findCachedViewById(R.id.roundedContainer)).addView(childLinker.getView());
        this.attachChild(childLinker);

    }


}
