/*
 * Dagger factory that exposes the play action PublishSubject as an Observable<MusicPlayAction>.
 * The component injects it into the controller's action relay, while getActionRelay hands out the
 * Observer side of the same subject.
 */
package app.music.header.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Observable;

public final class ProvidePlayActionObservableFactory implements Factory<Observable<MusicPlayAction>> {
    public final MusicHeaderBuilder.MusicHeaderModule module;

    public ProvidePlayActionObservableFactory(MusicHeaderBuilder.MusicHeaderModule musicHeaderModule) {
        this.module = musicHeaderModule;
    }

    public static Observable<MusicPlayAction> providePlayActionObservable(MusicHeaderBuilder.MusicHeaderModule musicHeaderModule) {
        // Throws NullPointerException with this message if the module returns null. Otherwise
        // every get returns the same subject.
        Observable<MusicPlayAction> playActionObservable = musicHeaderModule.getPlayActionObservable();
        Preconditions.checkNotNull(playActionObservable, "Cannot return null from a non-@Nullable @Provides method");
        return playActionObservable;
    }

    public static ProvidePlayActionObservableFactory create(MusicHeaderBuilder.MusicHeaderModule musicHeaderModule) {
        return new ProvidePlayActionObservableFactory(musicHeaderModule);
    }

    @Override
    public Observable<MusicPlayAction> get() {
        return providePlayActionObservable(this.module);
    }
}
