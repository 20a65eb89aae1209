package app.feed.item.di;

/**
 * Dagger factory returning the video presenter from the module on each get.
 */
public final class PresenterProvider3 implements dagger.internal.Factory<FollowVideoPresenter> {
    public final FollowVideoBuilder.VideoModule provider;

    public PresenterProvider3(FollowVideoBuilder.VideoModule videoModule) {
        this.provider = videoModule;
    }

    @Override
    public FollowVideoPresenter get() {
        return providePresenter(this.provider);
    }

    public static PresenterProvider3 create(FollowVideoBuilder.VideoModule videoModule) {
        return new PresenterProvider3(videoModule);
    }

    /**
     * A null presenter from the module throws here rather than reaching injected code.
     */
    public static FollowVideoPresenter providePresenter(FollowVideoBuilder.VideoModule videoModule) {
        FollowVideoPresenter presenter = videoModule.presenter();
        dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return (FollowVideoPresenter) presenter;
    }
}
