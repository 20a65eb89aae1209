/*
 * Dagger factory that hands out the module's cancel subject as the PublishSubject<Unit> injected
 * into the controller as its close subject and returned by getCloseSubject. The component wraps it
 * in DoubleCheck, so every consumer shares one subject instance.
 */
package feedback.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

public final class CloseEventFactory implements Factory<PublishSubject<Unit>> {
    public final NoteDetailFeedbackBuilder.NoteDetailFeedbackModule dataSource;

    public CloseEventFactory(final NoteDetailFeedbackBuilder.NoteDetailFeedbackModule dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public PublishSubject<Unit> get() {
        return provideCloseEvent(this.dataSource);
    }

    public static PublishSubject<Unit> provideCloseEvent(NoteDetailFeedbackBuilder.NoteDetailFeedbackModule instance) {
        // A null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.getCancelSubject(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CloseEventFactory create(final NoteDetailFeedbackBuilder.NoteDetailFeedbackModule dataSource) {
        return new CloseEventFactory(dataSource);
    }
}
