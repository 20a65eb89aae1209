/*
 * Supplies the DoubleClickGuideManager from NoteDetailModule.provideFeedHelper and throws
 * NullPointerException if the module returns null. The component keeps the result behind
 * DoubleCheck. It hands that one instance to the fragment, to the presenter, and to callers of
 * getTitleBarStream and getTracker.
 */
package app.notedetail.di2;

import app.feed.tracking2.DoubleClickGuideManager;
import app.notedetail.di2.NoteDetailContentBuilder.NoteDetailModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedHelperFactory implements Factory<DoubleClickGuideManager> {
    public final NoteDetailModule module;

    public FeedHelperFactory(NoteDetailModule noteDetailModule) {
        this.module = noteDetailModule;
    }

    @Override // javax.inject.Provider
    public DoubleClickGuideManager get() {
        return provideFeedHelper(this.module);
    }

    public static FeedHelperFactory create(NoteDetailModule noteDetailModule) {
        return new FeedHelperFactory(noteDetailModule);
    }

    public static DoubleClickGuideManager provideFeedHelper(NoteDetailModule noteDetailModule) {
        return Preconditions.checkNotNull(noteDetailModule.provideFeedHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
