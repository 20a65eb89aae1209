/*
 * A Dagger factory that fetches the NoteDetailService from the DislikeScope on each get(). In the
 * shown code its only consumer is DaggerDislikeComponent.injectHolderMembers, which injects the
 * cached service into each DislikeDataManager it fills.
 */
package app.dislike.di;

import com.lorvodex.matrix.notedetail.NoteDetailService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoteDetailServiceFactory implements Factory<NoteDetailService> {
    public final DislikeBuilder.DislikeScope module;

    public NoteDetailServiceFactory(DislikeBuilder.DislikeScope dislikeDependency) {
        this.module = dislikeDependency;
    }

    public static NoteDetailServiceFactory create(DislikeBuilder.DislikeScope dislikeDependency) {
        return new NoteDetailServiceFactory(dislikeDependency);
    }

    /**
     * A null service throws NullPointerException. That happens during onDislikeAction, after the
     * data list and request data are already set.
     */
    public static NoteDetailService provideNoteDetailService(DislikeBuilder.DislikeScope dislikeDependency) {
        NoteDetailService provideNoteDetailService = dislikeDependency.getNoteDetailService();
        Preconditions.checkNotNull(provideNoteDetailService, "Cannot return null from a non-@Nullable @Provides method");
        return provideNoteDetailService;
    }

    @Override // javax.inject.Provider
    public NoteDetailService get() {
        return provideNoteDetailService(this.module);
    }
}
