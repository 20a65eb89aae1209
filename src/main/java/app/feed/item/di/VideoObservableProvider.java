/*
 * Dagger factory supplying the FriendPostFeedWrapper observable from a VideoModule. get delegates
 * to provideObservable, which asks the module afresh on every call. If the module returns null, it
 * throws a NullPointerException with the shown message. Whether callers share one stream therefore
 * depends on the module.
 */
package app.feed.item.di;

import app.feed.story.FriendPostFeedWrapper;

public final class VideoObservableProvider implements dagger.internal.Factory<io.reactivex.Observable<FriendPostFeedWrapper>> {
    public final FollowVideoBuilder.VideoModule provider;

    public VideoObservableProvider(FollowVideoBuilder.VideoModule videoModule) {
        this.provider = videoModule;
    }

    @Override
    public io.reactivex.Observable<FriendPostFeedWrapper> get() {
        return provideObservable(this.provider);
    }

    public static VideoObservableProvider create(FollowVideoBuilder.VideoModule videoModule) {
        return new VideoObservableProvider(videoModule);
    }

    public static io.reactivex.Observable<FriendPostFeedWrapper> provideObservable(FollowVideoBuilder.VideoModule videoModule) {
        io.reactivex.Observable observable = videoModule.observable();
        dagger.internal.Preconditions.checkNotNull(observable, "Cannot return null from a non-@Nullable @Provides method");
        return observable;
    }
}
