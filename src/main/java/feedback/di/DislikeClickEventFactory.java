/*
 * Dagger factory exposing the module's item-click subject, which carries DislikeItemBinder click
 * events. The component caches it with DoubleCheck. As a result, getClickSubject and the
 * controller's injected dislike click subject are the same instance, and events pushed by one side
 * reach the other.
 */
package feedback.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import l.f0.j0.m.d.o.q.dislike.DislikeItemBinder;

import io.reactivex.subjects.PublishSubject;

public final class DislikeClickEventFactory implements Factory<PublishSubject<DislikeItemBinder.OnClickEvent>> {
    public final NoteDetailFeedbackBuilder.NoteDetailFeedbackModule dataSource;

    public DislikeClickEventFactory(final NoteDetailFeedbackBuilder.NoteDetailFeedbackModule dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public PublishSubject<DislikeItemBinder.OnClickEvent> get() {
        return provideDislikeClickEvent(this.dataSource);
    }

    public static PublishSubject<DislikeItemBinder.OnClickEvent> provideDislikeClickEvent(NoteDetailFeedbackBuilder.NoteDetailFeedbackModule instance) {
        // A null subject from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.getItemClickSubject(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DislikeClickEventFactory create(final NoteDetailFeedbackBuilder.NoteDetailFeedbackModule dataSource) {
        return new DislikeClickEventFactory(dataSource);
    }
}
