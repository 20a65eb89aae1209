/*
 * Dagger factory that hands out the module's bottom-visibility stream as an Observable<Integer>.
 * get() delegates to the static proxy, which calls MusicPageModule.provideBottomVisibleObservable
 * and throws a NullPointerException with the shown message if the module returns null.
 */
package app.feed.track2;

import app.feed.track2.MusicPageBuilder.MusicPageModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class BottomVisibleObservable_Factory implements Factory<Observable<Integer>> {
    public final MusicPageModule module;

    public BottomVisibleObservable_Factory(MusicPageModule musicPageModule) {
        this.module = musicPageModule;
    }

    @Override
    public Observable<Integer> get() {
        return proxyProvideBottomVisibleObservable(this.module);
    }

    public static BottomVisibleObservable_Factory create(MusicPageModule musicPageModule) {
        return new BottomVisibleObservable_Factory(musicPageModule);
    }

    public static Observable<Integer> proxyProvideBottomVisibleObservable(MusicPageModule musicPageModule) {
        // The module returns its bottomVisibleSubject here, so this is the same PublishSubject
        // that CountSubject_Factory exposes as an Observer.
        return (Observable) Preconditions.checkNotNull(musicPageModule.provideBottomVisibleObservable(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
