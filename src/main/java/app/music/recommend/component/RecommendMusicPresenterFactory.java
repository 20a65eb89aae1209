/*
 * Dagger factory that makes a MusicListPresenter by calling presenter() on the module it holds,
 * rejecting a null result with NullPointerException. get makes a new presenter on every call; the
 * component wraps it so one instance is reused.
 */
package app.music.recommend.component;

public final class RecommendMusicPresenterFactory implements dagger.internal.Factory<MusicListPresenter> {
    public final RecommendMusicModule.RecommendMusicPresenterModule module;

    public RecommendMusicPresenterFactory(RecommendMusicModule.RecommendMusicPresenterModule recommendMusicPresenterModule) {
        this.module = recommendMusicPresenterModule;
    }

    public static RecommendMusicPresenterFactory create(RecommendMusicModule.RecommendMusicPresenterModule recommendMusicPresenterModule) {
        return new RecommendMusicPresenterFactory(recommendMusicPresenterModule);
    }

    public static MusicListPresenter providePresenter(RecommendMusicModule.RecommendMusicPresenterModule recommendMusicPresenterModule) {
        MusicListPresenter presenter = recommendMusicPresenterModule.presenter();
        dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    @Override
    public MusicListPresenter get() {
        // Nothing is cached here; each call goes back to the module.
        return providePresenter(this.module);
    }
}
