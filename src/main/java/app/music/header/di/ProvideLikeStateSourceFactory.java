/*
 * Dagger factory that hands out the like-state subject as an Observer<Boolean>. The component
 * injects it into the controller as the toggle subject.
 */
package app.music.header.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Observer;

public final class ProvideLikeStateSourceFactory implements Factory<Observer<Boolean>> {
    public final MusicHeaderBuilder.MusicHeaderModule module;

    public ProvideLikeStateSourceFactory(MusicHeaderBuilder.MusicHeaderModule musicHeaderModule) {
        this.module = musicHeaderModule;
    }

    public static Observer<Boolean> provideLikeStateSource(MusicHeaderBuilder.MusicHeaderModule musicHeaderModule) {
        Observer<Boolean> likeStateSource = musicHeaderModule.getLikeStateSource();
        // A null from the module throws NullPointerException here. Otherwise get always returns
        // the same subject, since the getter returns a final field.
        Preconditions.checkNotNull(likeStateSource, "Cannot return null from a non-@Nullable @Provides method");
        return likeStateSource;
    }

    public static ProvideLikeStateSourceFactory create(MusicHeaderBuilder.MusicHeaderModule musicHeaderModule) {
        return new ProvideLikeStateSourceFactory(musicHeaderModule);
    }

    @Override
    public Observer<Boolean> get() {
        return provideLikeStateSource(this.module);
    }
}
