/*
 * Presenter for the profile view with no behavior of its own; its constructor only passes the view
 * to ViewPresenter and rejects a null view.
 */
package app.notedetail.profile;

import lorvodex.lifecycle.linker.ViewPresenter;
import com.lorvodex.matrix.v2.notedetail.profile.NoteDetailProfileView;

import kotlin.jvm.internal.Intrinsics;

public final class NoteDetailProfilePresenter extends ViewPresenter<NoteDetailProfileView> {
    public NoteDetailProfilePresenter(NoteDetailProfileView noteDetailProfileView) {
        super(noteDetailProfileView);
        Intrinsics.checkParameterIsNotNull(noteDetailProfileView, "view");
    }
}
