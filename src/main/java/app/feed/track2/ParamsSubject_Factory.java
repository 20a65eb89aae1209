/*
 * Dagger factory that exposes the module's paramsSubject as an Observer<MusicEvent>, the write
 * side that the controller's readIntentParams publishes to.
 */
package app.feed.track2;

import app.feed.track2.MusicPageBuilder.MusicPageModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observer;

public final class ParamsSubject_Factory implements Factory<Observer<MusicEvent>> {
    public final MusicPageModule module;

    public ParamsSubject_Factory(MusicPageModule musicPageModule) {
        this.module = musicPageModule;
    }

    @Override
    public Observer<MusicEvent> get() {
        return proxyProvideParamsSubject(this.module);
    }

    public static ParamsSubject_Factory create(MusicPageModule musicPageModule) {
        return new ParamsSubject_Factory(musicPageModule);
    }

    public static Observer<MusicEvent> proxyProvideParamsSubject(MusicPageModule musicPageModule) {
        // A null from provideParamsSubject throws NullPointerException with the given message
        // instead of being injected.
        return (Observer) Preconditions.checkNotNull(musicPageModule.provideParamsSubject(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
