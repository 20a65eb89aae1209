/*
 * Dagger factory that obtains the note detail action subject from the module's createSubject. get
 * delegates to the static provider, which throws a NullPointerException with the given message if
 * the module returns null.
 */
package app.notedetail.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.subjects.ReplaySubject;

public final class ActionObservableFactory implements Factory<ReplaySubject<Object>> {
    private final NoteDetailBuilder.Module dependencies;

    public ActionObservableFactory(NoteDetailBuilder.Module dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public ReplaySubject<Object> get() {
        return provideActionObservable(this.dependencies);
    }

    public static ActionObservableFactory create(NoteDetailBuilder.Module dependencies) {
        return new ActionObservableFactory(dependencies);
    }

    /**
     * The module is called on each invocation; sharing one subject relies on the DoubleCheck
     * wrapper the component applies to this factory.
     */
    public static ReplaySubject<Object> provideActionObservable(NoteDetailBuilder.Module instance) {
        return Preconditions.checkNotNull(instance.createSubject(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
