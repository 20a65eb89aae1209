/*
 * Dagger factory that supplies NoteDetailArgs from the module's provideIntentHolder and fails with
 * a NullPointerException if that returns null.
 */
package app.notedetail.di;

import app.notedetail.args.NoteDetailArgs;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArgumentsFactory implements Factory<NoteDetailArgs> {
    private final NoteDetailBuilder.Module dependencies;

    public ArgumentsFactory(NoteDetailBuilder.Module dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public NoteDetailArgs get() {
        return provideArguments(this.dependencies);
    }

    public static ArgumentsFactory create(NoteDetailBuilder.Module dependencies) {
        return new ArgumentsFactory(dependencies);
    }

    /**
     * Each call reaches the module again; the component's DoubleCheck provider keeps the first
     * arguments object for injection and for getNoteDetailStore.
     */
    public static NoteDetailArgs provideArguments(NoteDetailBuilder.Module instance) {
        return Preconditions.checkNotNull(instance.provideIntentHolder(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
