/*
 * Dagger factory that exposes the play action PublishSubject as an Observer<MusicPlayAction>. The
 * component returns it from getActionRelay, so actions pushed there reach the controller's relay.
 */
package app.music.header.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Observer;

public final class ProvidePlayActionSourceFactory implements Factory<Observer<MusicPlayAction>> {
    public final MusicHeaderBuilder.MusicHeaderModule module;

    public ProvidePlayActionSourceFactory(MusicHeaderBuilder.MusicHeaderModule musicHeaderModule) {
        this.module = musicHeaderModule;
    }

    public static Observer<MusicPlayAction> providePlayActionSource(MusicHeaderBuilder.MusicHeaderModule musicHeaderModule) {
        // A null from the module throws NullPointerException. The getter returns a final field, so
        // all get calls share one subject.
        Observer<MusicPlayAction> playActionSource = musicHeaderModule.getPlayActionSource();
        Preconditions.checkNotNull(playActionSource, "Cannot return null from a non-@Nullable @Provides method");
        return playActionSource;
    }

    public static ProvidePlayActionSourceFactory create(MusicHeaderBuilder.MusicHeaderModule musicHeaderModule) {
        return new ProvidePlayActionSourceFactory(musicHeaderModule);
    }

    @Override
    public Observer<MusicPlayAction> get() {
        return providePlayActionSource(this.module);
    }
}
