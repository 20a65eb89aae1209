package app.feed.item.di;

import app.feed.story.FriendPostFeedWrapper;

/**
 * Dagger factory exposing the module's stream of feed wrappers.
 */
public final class ObservableProvider2 implements m.c.b<o.a.r_2<FriendPostFeedWrapper>> {
    public final FollowVideoBuilder.VideoModule provider;

    public ObservableProvider2(FollowVideoBuilder.VideoModule videoModule) {
        this.provider = videoModule;
    }

    @Override
    public o.a.r_2<FriendPostFeedWrapper> get() {
        return provideObservable(this.provider);
    }

    public static ObservableProvider2 create(FollowVideoBuilder.VideoModule videoModule) {
        return new ObservableProvider2(videoModule);
    }

    /**
     * Rejects a null stream from the module at provision time with the message below.
     */
    public static o.a.r_2<FriendPostFeedWrapper> provideObservable(FollowVideoBuilder.VideoModule videoModule) {
        o.a.r_2 observable = videoModule.observable();
        m.c.c.a(observable, "Cannot return null from a non-@Nullable @Provides method");
        return (o.a.r_2) observable;
    }
}
