/*
 * Dagger factory that gets the page presenter from MusicPageModule.presenter(), which builds a new
 * one on every call. The component wraps this factory in DoubleCheck, so one presenter is shared
 * per component. A null presenter fails with NullPointerException.
 */
package app.feed.track2;

import app.feed.track2.MusicPageBuilder.MusicPageModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MusicPagePresenter_Factory implements Factory<MusicPagePresenter> {
    public final MusicPageModule module;

    public MusicPagePresenter_Factory(MusicPageModule musicPageModule) {
        this.module = musicPageModule;
    }

    @Override
    public MusicPagePresenter get() {
        return proxyPresenter(this.module);
    }

    public static MusicPagePresenter_Factory create(MusicPageModule musicPageModule) {
        return new MusicPagePresenter_Factory(musicPageModule);
    }

    public static MusicPagePresenter proxyPresenter(MusicPageModule musicPageModule) {
        return Preconditions.checkNotNull(musicPageModule.presenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
