/*
 * Links the title bar view, the note detail follow controller and the title bar component through
 * ViewLinker. Beyond null checks on all three, it adds no behaviour of its own.
 */
package app.notedetail.content.di;

import com.lorvodex.matrix.v2.notedetail.content.titlebar.TitlebarView;

import lorvodex.lifecycle.linker.ViewLinker;

import kotlin.jvm.internal.Intrinsics;

public final class TitlebarLinker extends ViewLinker<TitlebarView, NoteDetailFollowController, TitlebarLinker, TitlebarBuilder.TitlebarComponent> {
    public TitlebarLinker(TitlebarView titlebarView, NoteDetailFollowController noteDetailFollowController, TitlebarBuilder.TitlebarComponent titlebarComponent) {
        super(titlebarView, noteDetailFollowController, titlebarComponent);
        // The checks run after super, so the base constructor has already received the arguments.
        Intrinsics.checkParameterIsNotNull(titlebarView, "view");
        Intrinsics.checkParameterIsNotNull(noteDetailFollowController, "controller");
        Intrinsics.checkParameterIsNotNull(titlebarComponent, "component");
    }
}
