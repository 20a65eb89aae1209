/*
 * Dagger factory that exposes the module's paramsSubject as an Observable<MusicEvent>, the read
 * side on which the controller and other consumers receive page parameters.
 */
package app.feed.track2;

import app.feed.track2.MusicPageBuilder.MusicPageModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class ParamsObservable_Factory implements Factory<Observable<MusicEvent>> {
    public final MusicPageModule module;

    public ParamsObservable_Factory(MusicPageModule musicPageModule) {
        this.module = musicPageModule;
    }

    @Override
    public Observable<MusicEvent> get() {
        return proxyProvideParamsObservable(this.module);
    }

    public static ParamsObservable_Factory create(MusicPageModule musicPageModule) {
        return new ParamsObservable_Factory(musicPageModule);
    }

    public static Observable<MusicEvent> proxyProvideParamsObservable(MusicPageModule musicPageModule) {
        // The raw Observable cast only restores the generic type, and a null from the module
        // throws NullPointerException.
        return (Observable) Preconditions.checkNotNull(musicPageModule.provideParamsObservable(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
