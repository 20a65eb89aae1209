/*
 * Dagger factory for the Observer of DialogMusicStatus returned by
 * MusicModule.getMusicStatusObserver(). get() forwards to the static provideSubject, which throws
 * a NullPointerException with the @Provides message if the module gives null. Because the
 * component wraps this factory in DoubleCheck, a fragment receives one observer for the
 * component's lifetime.
 */
package app.feed.music.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observer;

public final class SubjectProvider implements Factory<Observer<LiveReserveFragment.DialogMusicStatus>> {
    public final MusicBuilder.MusicModule module;

    public SubjectProvider(MusicBuilder.MusicModule module) {
        this.module = module;
    }

    public static SubjectProvider create(MusicBuilder.MusicModule builder) {
        return new SubjectProvider(builder);
    }

    public static Observer<LiveReserveFragment.DialogMusicStatus> provideSubject(MusicBuilder.MusicModule builder) {
        return Preconditions.checkNotNull(builder.getMusicStatusObserver(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Observer<LiveReserveFragment.DialogMusicStatus> get() {
        return provideSubject(this.module);
    }
}
