/*
 * Dagger factory that exposes the module's music list PublishSubject as an
 * Observable<List<MusicBean>>. The component wraps this factory in DoubleCheck and returns the
 * subject from getMusicItemsRelay.
 */
package app.music.header.di;

import java.util.List;

import l.f0.j0.w.o.music.MusicBean;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Observable;

public final class ProvideMusicListObservableFactory implements Factory<Observable<List<MusicBean>>> {
    public final MusicHeaderBuilder.MusicHeaderModule module;

    public ProvideMusicListObservableFactory(MusicHeaderBuilder.MusicHeaderModule musicHeaderModule) {
        this.module = musicHeaderModule;
    }

    public static Observable<List<MusicBean>> provideMusicListObservable(MusicHeaderBuilder.MusicHeaderModule musicHeaderModule) {
        Observable<List<MusicBean>> musicListObservable = musicHeaderModule.getMusicListObservable();
        // Throws NullPointerException with this message if the module returns null. Because the
        // getter returns a final field, get yields the same subject each time.
        Preconditions.checkNotNull(musicListObservable, "Cannot return null from a non-@Nullable @Provides method");
        return musicListObservable;
    }

    public static ProvideMusicListObservableFactory create(MusicHeaderBuilder.MusicHeaderModule musicHeaderModule) {
        return new ProvideMusicListObservableFactory(musicHeaderModule);
    }

    @Override
    public Observable<List<MusicBean>> get() {
        return provideMusicListObservable(this.module);
    }
}
