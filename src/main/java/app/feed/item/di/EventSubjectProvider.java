package app.feed.item.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventSubjectProvider implements Factory<o.a.q0.c<Object>> {
    public final NoteImageBuilder.Scope module;

    public EventSubjectProvider(NoteImageBuilder.Scope scope) {
        this.module = scope;
    }

    public static EventSubjectProvider create(NoteImageBuilder.Scope scope) {
        return new EventSubjectProvider(scope);
    }

    public static o.a.q0.c<Object> provideSubject(NoteImageBuilder.Scope scope) {
        return (o.a.q0.c<Object>) Preconditions.checkNotNull(scope.getFeedTrackObservable(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public o.a.q0.c<Object> get() {
        return provideSubject(this.module);
    }
}
