/*
 * Holds one note card's view, controller and component, and owns a child linker built against the
 * same view and component. That child stays detached until the controller's first full bind calls
 * attachChildRouter.
 */
package app.note.item.card;

import android.view.ViewGroup;

import lorvodex.lifecycle.linker.ViewLinker;
import app.matrix.noteitem.child.NoteItemChildBuilder;
import app.matrix.noteitem.child.NoteItemChildLinker;
import kotlin.jvm.internal.Intrinsics;

public final class CollectionNoteItemHolder extends ViewLinker<ViewGroup, NoteItemController, CollectionNoteItemHolder, NoteItemBuilder.NoteItemBuilderComponent> {
    public final NoteItemChildLinker childLinker;

    public final void attachChildRouter() {
        // The contains check turns repeat binds into no-ops; adding the same child view twice
        // would throw, since an Android view can have only one parent.
        if (!getChildren().contains(childLinker)) {
            getView().addView(childLinker.getView());
            attachChild(childLinker);
        }
    }

    public CollectionNoteItemHolder(final ViewGroup view, NoteItemController controller, NoteItemBuilder.NoteItemBuilderComponent component) {
        super(view, controller, component);
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(controller, "controller");
        Intrinsics.checkParameterIsNotNull(component, "component");
        // Building the child here only creates it; its view and lifecycle are not hooked up until
        // attachChildRouter.
        childLinker = new NoteItemChildBuilder(component).build(view);
    }
}
