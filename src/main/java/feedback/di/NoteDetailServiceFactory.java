/*
 * Dagger factory returning the module's NoteDetailService. The component caches it with
 * DoubleCheck, so the same service instance goes into every FeedbackDislikeView passed to the
 * component's inject method.
 */
package feedback.di;

import com.lorvodex.matrix.notedetail.NoteDetailService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoteDetailServiceFactory implements Factory<NoteDetailService> {
    public final NoteDetailFeedbackBuilder.NoteDetailFeedbackModule dataSource;

    public NoteDetailServiceFactory(final NoteDetailFeedbackBuilder.NoteDetailFeedbackModule dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public NoteDetailService get() {
        return provideNoteDetailService(this.dataSource);
    }

    public static NoteDetailService provideNoteDetailService(NoteDetailFeedbackBuilder.NoteDetailFeedbackModule instance) {
        // A null service from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.getNoteDetailService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static NoteDetailServiceFactory create(final NoteDetailFeedbackBuilder.NoteDetailFeedbackModule dataSource) {
        return new NoteDetailServiceFactory(dataSource);
    }
}
