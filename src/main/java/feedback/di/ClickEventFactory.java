/*
 * Dagger factory that hands out the module's dismiss subject as the PublishSubject<Unit> injected
 * into the controller as its click subject and returned by the component's getBackSubject. The
 * component wraps create's result in DoubleCheck, so the module getter is read once per component.
 */
package feedback.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

public final class ClickEventFactory implements Factory<PublishSubject<Unit>> {
    public final NoteDetailFeedbackBuilder.NoteDetailFeedbackModule dataSource;

    public ClickEventFactory(final NoteDetailFeedbackBuilder.NoteDetailFeedbackModule dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public PublishSubject<Unit> get() {
        return provideClickEvent(this.dataSource);
    }

    public static PublishSubject<Unit> provideClickEvent(NoteDetailFeedbackBuilder.NoteDetailFeedbackModule instance) {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.getDismissSubject(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ClickEventFactory create(final NoteDetailFeedbackBuilder.NoteDetailFeedbackModule dataSource) {
        return new ClickEventFactory(dataSource);
    }
}
