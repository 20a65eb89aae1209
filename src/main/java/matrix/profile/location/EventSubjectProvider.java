/*
 * Supplies the PublishSubject<Object> built by the module's createObjectSubject(). The component
 * memoizes it, injects it as the controller's clickSubject and returns it from getClickSubject().
 */
package matrix.profile.location;

import io.reactivex.subjects.PublishSubject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventSubjectProvider implements Factory<PublishSubject<Object>> {
    public final EditLocationDetailBuilder.Module module;

    public EventSubjectProvider(EditLocationDetailBuilder.Module module) {
        this.module = module;
    }

    public static EventSubjectProvider create(EditLocationDetailBuilder.Module module) {
        return new EventSubjectProvider(module);
    }

    public static PublishSubject<Object> provideEventSubject(EditLocationDetailBuilder.Module module) {
        PublishSubject<Object> createObjectSubject = module.createObjectSubject();
        // A null subject throws a NullPointerException here, at first injection, instead of
        // failing later when something subscribes.
        Preconditions.checkNotNull(createObjectSubject, "Cannot return null from a non-@Nullable @Provides method");
        return createObjectSubject;
    }

    @Override // javax.inject.Provider
    public PublishSubject<Object> get() {
        return provideEventSubject(this.module);
    }
}
