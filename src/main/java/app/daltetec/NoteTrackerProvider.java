package app.daltetec;

import profile.repo.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the UserRepository from createTrackingHelper and refuses a null result.
 */
public final class NoteTrackerProvider implements Factory<UserRepository>{

    public final DalteTecBuilder.DalteTecModule module;

    public NoteTrackerProvider(DalteTecBuilder.DalteTecModule module) {
        this.module = module;
    }

    public static NoteTrackerProvider create(DalteTecBuilder.DalteTecModule module) {
        return new NoteTrackerProvider(module);
    }

    public static UserRepository provideNoteTracker(DalteTecBuilder.DalteTecModule module) {
        // Throws NullPointerException when the module returns null.
        return (UserRepository) Preconditions.checkNotNull(module.createTrackingHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserRepository get() {
        return provideNoteTracker(module);
    }
}
