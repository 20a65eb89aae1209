/*
 * Dagger factory that supplies the NoteNumChangeEvent PublishSubject held by a DislikeDependency.
 * create builds the factory, and get delegates to the static provideEventSubject, which generated
 * code can also call directly without a factory instance.
 */
package app.profile.followuser.di;

import app.profile.followuser.di.ProfilePageBuilder.DislikeDependency;
import app.profile.followuser.di.event.NoteNumChangeEvent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.subjects.PublishSubject;

public final class EventSubjectProvider implements Factory<PublishSubject<NoteNumChangeEvent>> {
    public final DislikeDependency module;

    public EventSubjectProvider(DislikeDependency dislikeModule) {
        this.module = dislikeModule;
    }

    public static EventSubjectProvider create(DislikeDependency dislikeModule) {
        return new EventSubjectProvider(dislikeModule);
    }

    public static PublishSubject<NoteNumChangeEvent> provideEventSubject(DislikeDependency dislikeModule) {
        PublishSubject<NoteNumChangeEvent> eventSubject = dislikeModule.getEventSubject();
        // A null subject from the module fails here with a NullPointerException carrying this
        // message, instead of surfacing later at a subscriber.
        Preconditions.checkNotNull(eventSubject, "Cannot return null from a non-@Nullable @Provides method");
        return eventSubject;
    }

    @Override // javax.inject.Provider
    public PublishSubject<NoteNumChangeEvent> get() {
        return provideEventSubject(this.module);
    }
}
