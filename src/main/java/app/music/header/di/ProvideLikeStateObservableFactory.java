/*
 * Dagger factory that hands out the MusicHeaderModule's like-state subject as an
 * Observable<Boolean>. DaggerMusicHeaderComponent wraps it in DoubleCheck and serves it from
 * getHeightObservable.
 */
package app.music.header.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Observable;

public final class ProvideLikeStateObservableFactory implements Factory<Observable<Boolean>> {
    public final MusicHeaderBuilder.MusicHeaderModule module;

    public ProvideLikeStateObservableFactory(MusicHeaderBuilder.MusicHeaderModule musicHeaderModule) {
        this.module = musicHeaderModule;
    }

    public static Observable<Boolean> provideLikeStateObservable(MusicHeaderBuilder.MusicHeaderModule musicHeaderModule) {
        Observable<Boolean> likeStateObservable = musicHeaderModule.getLikeStateObservable();
        // Throws NullPointerException with this message if the module returns null. The module's
        // getter returns a final field, so repeated get calls yield the same subject.
        Preconditions.checkNotNull(likeStateObservable, "Cannot return null from a non-@Nullable @Provides method");
        return likeStateObservable;
    }

    public static ProvideLikeStateObservableFactory create(MusicHeaderBuilder.MusicHeaderModule musicHeaderModule) {
        return new ProvideLikeStateObservableFactory(musicHeaderModule);
    }

    @Override
    public Observable<Boolean> get() {
        return provideLikeStateObservable(this.module);
    }
}
