/*
 * Dagger provider for the note detail service. get() and the static provideNoteDetailService both
 * call the scope's getNoteDetailService(), and a null result stops with a NullPointerException
 * instead of reaching the controller.
 */
package app.matrix.confirmfollowauthor;

import com.lorvodex.matrix.notedetail.NoteDetailService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoteDetailServiceFactory implements Factory<NoteDetailService> {
    public final ConfirmIsFollowAuthorBuilder.ConfirmFollowAuthorScope component;

    public NoteDetailServiceFactory(ConfirmIsFollowAuthorBuilder.ConfirmFollowAuthorScope component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public NoteDetailService get() {
        return provideNoteDetailService(component);
    }

    /**
     * create only keeps the scope, so nothing is asked of it until get() is called, and each call
     * repeats that lookup.
     */
    public static NoteDetailServiceFactory create(ConfirmIsFollowAuthorBuilder.ConfirmFollowAuthorScope confirmFollowAuthorScope) {
        return new NoteDetailServiceFactory(confirmFollowAuthorScope);
    }

    public static NoteDetailService provideNoteDetailService(ConfirmIsFollowAuthorBuilder.ConfirmFollowAuthorScope confirmFollowAuthorScope) {
        NoteDetailService noteDetailService = confirmFollowAuthorScope.getNoteDetailService();
        Preconditions.checkNotNull(noteDetailService, "Cannot return null from a non-@Nullable @Provides method");
        return noteDetailService;
    }
}
