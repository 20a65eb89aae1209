/*
 * Dagger factory that returns the module's event PublishSubject, throwing when
 * createEventSubject() returns null. Cached by the component, the same subject is returned by
 * getEventSubject and set as the controller's imageGalleryActionSubject.
 */
package app.daltetec;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubjectProvider implements Factory<io.reactivex.subjects.PublishSubject<Object>>{

    public final DalteTecBuilder.DalteTecModule module;

    public SubjectProvider(DalteTecBuilder.DalteTecModule module) {
        this.module = module;
    }

    public static SubjectProvider create(DalteTecBuilder.DalteTecModule module) {
        return new SubjectProvider(module);
    }

    public static io.reactivex.subjects.PublishSubject<Object> provideSubject(DalteTecBuilder.DalteTecModule module) {
        return Preconditions.checkNotNull(module.createEventSubject(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public io.reactivex.subjects.PublishSubject<Object> get() {
        return provideSubject(module);
    }
}
