/*
 * Dagger factory that exposes the module's MusicBean PublishSubject as an Observable. The
 * component serves it from getDetailObservable.
 */
package app.music.header.di;

import l.f0.j0.w.o.music.MusicBean;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Observable;

public final class ProvideMusicObservableFactory implements Factory<Observable<MusicBean>> {
    public final MusicHeaderBuilder.MusicHeaderModule module;

    public ProvideMusicObservableFactory(MusicHeaderBuilder.MusicHeaderModule musicHeaderModule) {
        this.module = musicHeaderModule;
    }

    public static Observable<MusicBean> provideMusicObservable(MusicHeaderBuilder.MusicHeaderModule musicHeaderModule) {
        Observable<MusicBean> musicObservable = musicHeaderModule.getMusicObservable();
        // Throws NullPointerException with this message if the module returns null. Otherwise get
        // returns the same subject every time, since the getter reads a final field, and create
        // does nothing beyond wrapping the module.
        Preconditions.checkNotNull(musicObservable, "Cannot return null from a non-@Nullable @Provides method");
        return musicObservable;
    }

    public static ProvideMusicObservableFactory create(MusicHeaderBuilder.MusicHeaderModule musicHeaderModule) {
        return new ProvideMusicObservableFactory(musicHeaderModule);
    }

    @Override
    public Observable<MusicBean> get() {
        return provideMusicObservable(this.module);
    }
}
