/*
 * Dagger factory that has the module create the FeedbackDislikeView injected into the controller.
 * The component caches the result, so createDislikeView is called at most once per component and
 * the controller always holds that one view.
 */
package feedback.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pelneNor.FeedbackDislikeView;

public final class FeedbackViewFactory implements Factory<FeedbackDislikeView> {
    public final NoteDetailFeedbackBuilder.NoteDetailFeedbackModule dataSource;

    public FeedbackViewFactory(final NoteDetailFeedbackBuilder.NoteDetailFeedbackModule dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public FeedbackDislikeView get() {
        return provideView(this.dataSource);
    }

    public static FeedbackDislikeView provideView(NoteDetailFeedbackBuilder.NoteDetailFeedbackModule instance) {
        // Throws NullPointerException if the module creates no view.
        return Preconditions.checkNotNull(instance.createDislikeView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FeedbackViewFactory create(final NoteDetailFeedbackBuilder.NoteDetailFeedbackModule dataSource) {
        return new FeedbackViewFactory(dataSource);
    }
}
