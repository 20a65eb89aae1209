/*
 * Wires the music-list child's controller. A builder collects a presenter module and the host
 * dependency; the component it builds injects a MusicListController with a presenter and five
 * values taken from the dependency. The presenter comes from RecommendMusicPresenterFactory behind
 * a DoubleCheck provider, so it is created on first use and reused after that. None of the five
 * dependency getters may return null; injection stops with NullPointerException at the first one
 * that does.
 */
package app.music.recommend.component;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import javax.inject.Provider;

import lorvodex.lifecycle.linker.PresenterBinder;
import app.feed.track2.MusicEvent;
import app.feed.track2.NoteTracker;
import app.music.header.di.MusicHeaderInteractor;
import app.music.header.di.MusicPlayAction;
import app.music.recommend.component.RecommendMusicModule.RecommendMusicComponentFactory;
import app.music.recommend.component.RecommendMusicModule.RecommendMusicDependency;
import app.music.recommend.component.RecommendMusicModule.RecommendMusicPresenterModule;

import io.reactivex.Observable;
import io.reactivex.Observer;

public final class RecommendMusicComponentImpl implements RecommendMusicComponentFactory {
    public final RecommendMusicDependency component;
    public Provider<MusicListPresenter> presenterProvider;

    public RecommendMusicComponentImpl(RecommendMusicPresenterModule recommendMusicPresenterModule, RecommendMusicDependency recommendMusicDependency) {
        this.component = recommendMusicDependency;
        initialize(recommendMusicPresenterModule, recommendMusicDependency);
    }

    public final void initialize(RecommendMusicPresenterModule recommendMusicPresenterModule, RecommendMusicDependency recommendMusicDependency) {
        // The presenter factory is wrapped by dagger.internal.DoubleCheck.b, so every injection through this component
        // gets the same presenter.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(RecommendMusicPresenterFactory.create(recommendMusicPresenterModule));
    }

    public final MusicListController injectMembers(MusicListController musicListController) {
        // The presenter is bound first, then the other members in the order below.
        PresenterBinder.bindPresenter(musicListController, this.presenterProvider.get());
        // Each dependency getter is called again on every injection; this component does not cache
        // the values.
        MusicListMembersInjector.injectRepo(musicListController, dagger.internal.Preconditions.checkNotNull(this.component.getPageHelper(), "Cannot return null from a non-@Nullable component method"));
        MusicListMembersInjector.injectMusicPlayObserver(musicListController, dagger.internal.Preconditions.checkNotNull(this.component.getPageStateObservable(), "Cannot return null from a non-@Nullable component method"));
        MusicListMembersInjector.injectTracker(musicListController, dagger.internal.Preconditions.checkNotNull(this.component.getTrackHelper(), "Cannot return null from a non-@Nullable component method"));
        MusicListMembersInjector.injectActivity(musicListController, dagger.internal.Preconditions.checkNotNull(this.component.getActivity(), "Cannot return null from a non-@Nullable component method"));
        MusicListMembersInjector.injectPageParamsObservable(musicListController, dagger.internal.Preconditions.checkNotNull(this.component.getMusicPageParamsObservable(), "Cannot return null from a non-@Nullable component method"));
        return musicListController;
    }

    /**
     * Callers set both the module and the dependency on the returned builder, then call build.
     */
    public static RecommendMusicComponentBuilder builder() {
        return new RecommendMusicComponentBuilder();
    }

    @Override // app.music.recommend.component.RecommendMusicModule.RecommendMusicComponentFactory
    public void inject(MusicListController musicListController) {
        // inject discards the return value; injectMembers returns the same controller it was
        // given.
        injectMembers(musicListController);
    }

    public static final class RecommendMusicComponentBuilder {
        public RecommendMusicDependency dependency;
        public RecommendMusicPresenterModule module;

        public RecommendMusicComponentBuilder() {
        }

        /**
         * Rejects null at once; a later call replaces the earlier value.
         */
        public RecommendMusicComponentBuilder setDependency(RecommendMusicDependency recommendMusicDependency) {
            dagger.internal.Preconditions.checkNotNull(recommendMusicDependency);
            this.dependency = recommendMusicDependency;
            return this;
        }

        public RecommendMusicComponentBuilder setModule(RecommendMusicPresenterModule recommendMusicPresenterModule) {
            dagger.internal.Preconditions.checkNotNull(recommendMusicPresenterModule);
            this.module = recommendMusicPresenterModule;
            return this;
        }

        public RecommendMusicComponentFactory build() {
            // build throws IllegalStateException if either setter was never called.
            dagger.internal.Preconditions.checkBuilderRequirement(this.module, RecommendMusicPresenterModule.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.dependency, RecommendMusicDependency.class);
            return new RecommendMusicComponentImpl(this.module, this.dependency);
        }
    }
}
