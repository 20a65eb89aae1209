/*
 * Dagger factory that returns the module's presenter. The component caches it, and injectFragment
 * binds that single instance to the controller through PresenterBinder before setting any other
 * controller member.
 */
package feedback.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterFactory implements Factory<NoteDetailFeedbackPresenter> {
    public final NoteDetailFeedbackBuilder.NoteDetailFeedbackModule dataSource;

    public PresenterFactory(final NoteDetailFeedbackBuilder.NoteDetailFeedbackModule dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public NoteDetailFeedbackPresenter get() {
        return providePresenter(this.dataSource);
    }

    public static NoteDetailFeedbackPresenter providePresenter(NoteDetailFeedbackBuilder.NoteDetailFeedbackModule instance) {
        // Throws NullPointerException if the module returns no presenter.
        return Preconditions.checkNotNull(instance.presenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PresenterFactory create(final NoteDetailFeedbackBuilder.NoteDetailFeedbackModule dataSource) {
        return new PresenterFactory(dataSource);
    }
}
