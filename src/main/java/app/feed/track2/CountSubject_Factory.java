/*
 * Dagger factory that supplies the write side of the module's bottom-visibility subject as an
 * Observer<Integer>, so integers pushed through it reach subscribers obtained through
 * BottomVisibleObservable_Factory.
 */
package app.feed.track2;

import app.feed.track2.MusicPageBuilder.MusicPageModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observer;

public final class CountSubject_Factory implements Factory<Observer<Integer>> {
    public final MusicPageModule module;

    public CountSubject_Factory(MusicPageModule musicPageModule) {
        this.module = musicPageModule;
    }

    @Override
    public Observer<Integer> get() {
        return proxyProvideCountSubject(this.module);
    }

    public static CountSubject_Factory create(MusicPageModule musicPageModule) {
        return new CountSubject_Factory(musicPageModule);
    }

    public static Observer<Integer> proxyProvideCountSubject(MusicPageModule musicPageModule) {
        // A null from provideCountSubject fails here with a NullPointerException instead of
        // reaching the component.
        return (Observer) Preconditions.checkNotNull(musicPageModule.provideCountSubject(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
