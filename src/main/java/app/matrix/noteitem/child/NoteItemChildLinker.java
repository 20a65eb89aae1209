/*
 * Links the child view, controller and component. At construction it has the component inject the
 * controller's presenter with its subjects and repository. The presenter must already be bound to
 * the controller, because it is read here through getPresenter().
 */
package app.matrix.noteitem.child;

import lorvodex.lifecycle.linker.ViewLinker;
import com.lorvodex.matrix.v2.explore.noteitem.child.NewNoteItemChildView;

import kotlin.jvm.internal.Intrinsics;

public final class NoteItemChildLinker extends ViewLinker<NewNoteItemChildView, NoteItemChildController, NoteItemChildLinker, NoteItemChildBuilder.NoteItemChildComponent> {
    public NoteItemChildLinker(NewNoteItemChildView view, NoteItemChildController controller, NoteItemChildBuilder.NoteItemChildComponent component) {
        super(view, controller, component);
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(controller, "controller");
        Intrinsics.checkParameterIsNotNull(component, "component");
        // Fills the presenter's seven fields at construction, before any attach, through
        // DaggerNoteItemChildBuilder_NoteItemChildComponent.injectPresenterMembers.
        component.injectPresenter(controller.getPresenter());
    }
}
