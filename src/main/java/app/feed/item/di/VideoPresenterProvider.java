/*
 * Dagger factory yielding the FollowVideoPresenter from a VideoModule. get calls providePresenter,
 * which asks the module each time and throws a NullPointerException if the module returns null, so
 * instance reuse is up to the module.
 */
package app.feed.item.di;

public final class VideoPresenterProvider implements dagger.internal.Factory<FollowVideoPresenter> {
    public final FollowVideoBuilder.VideoModule provider;

    public VideoPresenterProvider(FollowVideoBuilder.VideoModule videoModule) {
        this.provider = videoModule;
    }

    @Override
    public FollowVideoPresenter get() {
        return providePresenter(this.provider);
    }

    public static VideoPresenterProvider create(FollowVideoBuilder.VideoModule videoModule) {
        return new VideoPresenterProvider(videoModule);
    }

    public static FollowVideoPresenter providePresenter(FollowVideoBuilder.VideoModule videoModule) {
        FollowVideoPresenter presenter = videoModule.presenter();
        dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
