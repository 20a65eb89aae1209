/*
 * Links the floating note view to its controller and, on attach, places a note-detail child inside
 * the rounded container. The constructor builds a DaggerFlagComponent from FlagModule(true) and
 * wraps it in a NoteDetailBuilder once. onAttach uses that builder with the container view and the
 * controller's activity to build the child linker. It then adds the child's view to the container
 * and attaches the child.
 */
package app.matrix.floating.activity;

import lorvodex.lifecycle.linker.ViewLinker;
import app.notedetail.di.FlagModule;
import app.notedetail.di.DaggerFlagComponent;
import app.notedetail.di.NoteDetailParentComponent;
import app.notedetail.di.NoteDetailBuilder;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.base.widgets.TopRoundedFrameLayout;
import com.lorvodex.matrix.v2.floating.note.FloatingNoteView;

import kotlin.jvm.internal.Intrinsics;

public final class FloatingNoteLinker extends ViewLinker<FloatingNoteView, FloatingNoteDetailController, FloatingNoteLinker, FloatingNoteBuilder.FloatingNoteComponent> {

    public final NoteDetailBuilder containerComponent;


    public FloatingNoteLinker(FloatingNoteView view, FloatingNoteDetailController controller, FloatingNoteBuilder.FloatingNoteComponent component) {
        super(view, controller, component);
        // These checks run after super(), because Java requires the super call to come first.
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(controller, "controller");
        Intrinsics.checkParameterIsNotNull(component, "component");

        // 构建activity容器
        DaggerFlagComponent.Builder builder = DaggerFlagComponent.createModuleBuilder();
        // The container module is built with true. The built component is wrapped in a
        // NoteDetailBuilder once, at construction.
        FlagModule appendComponent = new FlagModule(true);
        builder.flagModule(appendComponent);
        NoteDetailParentComponent containerComponentBuilt = builder.build();

        Intrinsics.checkExpressionValueIsNotNull(containerComponentBuilt, "DaggerActivityContainerC\u2026inerModule(true)).build()");
        // Built once per linker and kept, so every onAttach builds its child from the same parent
        // component.
        this.containerComponent = new NoteDetailBuilder(containerComponentBuilt);
    }

    @Override
    public void onAttach() {
        super.onAttach();

        // build childLinker
        NoteDetailBuilder containerLinker = this.containerComponent;
        TopRoundedFrameLayout container = (TopRoundedFrameLayout) this.getView()._$_findCachedViewById(R.id.roundedContainer);
        Intrinsics.checkExpressionValueIsNotNull(container, "view.roundedContainer");
        // getActivity() throws if the controller's activity was not injected, so attach must come
        // after component injection.
        ViewLinker<?, ?, ?, ?> childLinker = containerLinker.build(container, this.getController().getActivity());

        // 添加view
        ((TopRoundedFrameLayout) this.getView()._$_findCachedViewById(R.id.roundedContainer)).addView(childLinker.getView());
        this.attachChild(childLinker);

    }


}
