/*
 * Dagger factory that asks the module for a MusicToolbarView presenter. The component wraps it in
 * DoubleCheck and binds the result to the controller during injection.
 */
package app.music.header.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidePresenterFactory implements Factory<MusicToolbarView> {
    public final MusicHeaderBuilder.MusicHeaderModule module;

    public ProvidePresenterFactory(MusicHeaderBuilder.MusicHeaderModule musicHeaderModule) {
        this.module = musicHeaderModule;
    }

    public static MusicToolbarView providePresenter(MusicHeaderBuilder.MusicHeaderModule musicHeaderModule) {
        // presenter() builds a new MusicToolbarView around the module's view on each call, so get
        // here returns a fresh object every time, and only the DoubleCheck wrapper makes it one
        // per component. A null throws NullPointerException.
        MusicToolbarView presenter = musicHeaderModule.presenter();
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    public static ProvidePresenterFactory create(MusicHeaderBuilder.MusicHeaderModule musicHeaderModule) {
        return new ProvidePresenterFactory(musicHeaderModule);
    }

    @Override
    public MusicToolbarView get() {
        return providePresenter(this.module);
    }
}
