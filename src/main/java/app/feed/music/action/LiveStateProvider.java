/*
 * Dagger factory for the MusicHeaderRepository, taken from MusicModule.createRouter(). get() calls
 * the static provideState each time. provideState throws a NullPointerException with the @Provides
 * message if the module returns null. Caching to one instance comes from the DoubleCheck wrapper
 * in the component.
 */
package app.feed.music.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveStateProvider implements Factory<MusicHeaderRepository> {
    public final MusicBuilder.MusicModule module;

    public LiveStateProvider(MusicBuilder.MusicModule module) {
        this.module = module;
    }

    public static LiveStateProvider create(MusicBuilder.MusicModule builder) {
        return new LiveStateProvider(builder);
    }

    public static MusicHeaderRepository provideState(MusicBuilder.MusicModule builder) {
        return Preconditions.checkNotNull(builder.createRouter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MusicHeaderRepository get() {
        return provideState(this.module);
    }
}
