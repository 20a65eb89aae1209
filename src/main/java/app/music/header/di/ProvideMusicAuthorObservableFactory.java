/*
 * Dagger factory that exposes the module's music author PublishSubject as an Observable. The
 * component returns it from getPlayStateRelay, so subscribers there see what is pushed into the
 * Observer that ProvideMusicAuthorSourceFactory supplies.
 */
package app.music.header.di;

import l.f0.j0.w.o.music.MusicAuthor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Observable;

public final class ProvideMusicAuthorObservableFactory implements Factory<Observable<MusicAuthor>> {
    public final MusicHeaderBuilder.MusicHeaderModule module;

    public ProvideMusicAuthorObservableFactory(MusicHeaderBuilder.MusicHeaderModule musicHeaderModule) {
        this.module = musicHeaderModule;
    }

    public static Observable<MusicAuthor> provideMusicAuthorObservable(MusicHeaderBuilder.MusicHeaderModule musicHeaderModule) {
        Observable<MusicAuthor> musicAuthorObservable = musicHeaderModule.getMusicAuthorObservable();
        // A null from the module throws NullPointerException with this message. Because the
        // module's field is final, every get returns one subject.
        Preconditions.checkNotNull(musicAuthorObservable, "Cannot return null from a non-@Nullable @Provides method");
        return musicAuthorObservable;
    }

    public static ProvideMusicAuthorObservableFactory create(MusicHeaderBuilder.MusicHeaderModule musicHeaderModule) {
        return new ProvideMusicAuthorObservableFactory(musicHeaderModule);
    }

    @Override
    public Observable<MusicAuthor> get() {
        return provideMusicAuthorObservable(this.module);
    }
}
