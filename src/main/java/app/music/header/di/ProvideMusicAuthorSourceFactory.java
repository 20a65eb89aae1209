/*
 * Dagger factory that exposes the module's music author PublishSubject as an Observer. The
 * component injects it as the controller's play-state subject, which feeds the Observable that
 * ProvideMusicAuthorObservableFactory provides.
 */
package app.music.header.di;

import l.f0.j0.w.o.music.MusicAuthor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Observer;

public final class ProvideMusicAuthorSourceFactory implements Factory<Observer<MusicAuthor>> {
    public final MusicHeaderBuilder.MusicHeaderModule module;

    public ProvideMusicAuthorSourceFactory(MusicHeaderBuilder.MusicHeaderModule musicHeaderModule) {
        this.module = musicHeaderModule;
    }

    public static Observer<MusicAuthor> provideMusicAuthorSource(MusicHeaderBuilder.MusicHeaderModule musicHeaderModule) {
        Observer<MusicAuthor> musicAuthorSource = musicHeaderModule.getMusicAuthorSource();
        // A null result throws NullPointerException. create only wraps the module, so no subject
        // is touched until get is called.
        Preconditions.checkNotNull(musicAuthorSource, "Cannot return null from a non-@Nullable @Provides method");
        return musicAuthorSource;
    }

    public static ProvideMusicAuthorSourceFactory create(MusicHeaderBuilder.MusicHeaderModule musicHeaderModule) {
        return new ProvideMusicAuthorSourceFactory(musicHeaderModule);
    }

    @Override
    public Observer<MusicAuthor> get() {
        return provideMusicAuthorSource(this.module);
    }
}
