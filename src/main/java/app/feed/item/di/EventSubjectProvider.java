/*
 * Supplies the card's tracking PublishSubject by reading getFeedTrackObservable from the
 * NoteImageAreaBuilder.Scope module. Both create plus get and a direct call to provideSubject
 * resolve through the same static method.
 */
package app.feed.item.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventSubjectProvider implements Factory<io.reactivex.subjects.PublishSubject<Object>> {
    public final NoteImageAreaBuilder.Scope module;

    public EventSubjectProvider(NoteImageAreaBuilder.Scope scope) {
        this.module = scope;
    }

    public static EventSubjectProvider create(NoteImageAreaBuilder.Scope scope) {
        return new EventSubjectProvider(scope);
    }

    public static io.reactivex.subjects.PublishSubject<Object> provideSubject(NoteImageAreaBuilder.Scope scope) {
        // A null subject from the scope fails here at injection time rather than later inside a
        // subscriber.
        return Preconditions.checkNotNull(scope.getFeedTrackObservable(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public io.reactivex.subjects.PublishSubject<Object> get() {
        return provideSubject(this.module);
    }
}
