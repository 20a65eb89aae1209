/*
 * Dagger factory that exposes the MusicBean PublishSubject as an Observer. The component injects
 * it as the controller's music subject, so items sent there reach getDetailObservable subscribers.
 */
package app.music.header.di;

import l.f0.j0.w.o.music.MusicBean;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Observer;

public final class ProvideMusicSourceFactory implements Factory<Observer<MusicBean>> {
    public final MusicHeaderBuilder.MusicHeaderModule module;

    public ProvideMusicSourceFactory(MusicHeaderBuilder.MusicHeaderModule musicHeaderModule) {
        this.module = musicHeaderModule;
    }

    public static Observer<MusicBean> provideMusicSource(MusicHeaderBuilder.MusicHeaderModule musicHeaderModule) {
        // A null throws NullPointerException. Because the module's field is final, each get
        // returns the same subject.
        Observer<MusicBean> musicSource = musicHeaderModule.getMusicSource();
        Preconditions.checkNotNull(musicSource, "Cannot return null from a non-@Nullable @Provides method");
        return musicSource;
    }

    public static ProvideMusicSourceFactory create(MusicHeaderBuilder.MusicHeaderModule musicHeaderModule) {
        return new ProvideMusicSourceFactory(musicHeaderModule);
    }

    @Override
    public Observer<MusicBean> get() {
        return provideMusicSource(this.module);
    }
}
