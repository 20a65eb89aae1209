package app.notedetail.di;

import app.notedetail.args.NoteDetailArgs;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArgumentsFactory implements Factory<NoteDetailArgs> {
    private final AppLogger.Dependencies dependencies;

    public ArgumentsFactory(AppLogger.Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public NoteDetailArgs get() {
        // Not cached here; the component wraps this factory so the arguments object is shared.
        return provideArguments(this.dependencies);
    }

    public static ArgumentsFactory create(AppLogger.Dependencies dependencies) {
        return new ArgumentsFactory(dependencies);
    }

    public static NoteDetailArgs provideArguments(AppLogger.Dependencies instance) {
        // The arguments must be non-null; a null return throws here with this message.
        return Preconditions.checkNotNull(instance.provideArguments(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
