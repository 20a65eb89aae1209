/*
 * Dagger factory for the MusicHeaderPresenter returned by MusicModule.presenter(). Each get() runs
 * the static providePresenter, which rejects a null result with a NullPointerException and the
 * @Provides message. The component caches the result through DoubleCheck before binding it.
 */
package app.feed.music.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterProvider implements Factory<MusicHeaderPresenter> {
    public final MusicBuilder.MusicModule module;

    public PresenterProvider(MusicBuilder.MusicModule module) {
        this.module = module;
    }

    public static PresenterProvider create(MusicBuilder.MusicModule builder) {
        return new PresenterProvider(builder);
    }

    public static MusicHeaderPresenter providePresenter(MusicBuilder.MusicModule builder) {
        return Preconditions.checkNotNull(builder.presenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MusicHeaderPresenter get() {
        return providePresenter(this.module);
    }
}
