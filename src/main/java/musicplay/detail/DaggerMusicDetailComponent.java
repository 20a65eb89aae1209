/*
 * Dagger component that injects MusicDetailController. The builder collects a DetailViewHolder and
 * a MusicCardDependency. The constructor stores the dependency and creates one cached presenter
 * provider. inject binds that presenter and copies each dependency value into the controller.
 * Every dependency getter is checked for null at injection, so a missing value fails there rather
 * than later inside the controller.
 */
package musicplay.detail;

import javax.inject.Provider;

import lorvodex.lifecycle.linker.PresenterBinder;
import app.feed.track2.NoteTracker;
import app.music.header.di.MusicHeaderInteractor;
import musicplay.detail.MusicDetailBuilder.DetailComponentParent;
import musicplay.detail.MusicDetailBuilder.DetailViewHolder;
import musicplay.detail.MusicDetailBuilder.MusicCardDependency;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.reactivex.Observable;
import io.reactivex.Observer;

public final class DaggerMusicDetailComponent implements DetailComponentParent {
    public final MusicCardDependency dependency;
    /**
     * Wrapped in DoubleCheck, so every get on one component returns the same presenter instance.
     */
    public Provider<MusicDetailPresenter> presenterProvider;

    public DaggerMusicDetailComponent(DetailViewHolder detailViewHolder, MusicCardDependency musicCardDependency) {
        this.dependency = musicCardDependency;
        initialize(detailViewHolder, musicCardDependency);
    }

    public static DetailComponentBuilder builder() {
        return new DetailComponentBuilder();
    }

    public final void initialize(DetailViewHolder detailViewHolder, MusicCardDependency musicCardDependency) {
        // DoubleCheck makes the factory run at most once per component, even if inject is called
        // again.
        this.presenterProvider = DoubleCheck.provider(MusicDetailPresenterFactory.create(detailViewHolder));
    }

    @Override
    public void inject(MusicDetailController musicDetailController) {
        injectController(musicDetailController);
    }

    public final MusicDetailController injectController(MusicDetailController musicDetailController) {
        // The presenter is bound first, then each field. A dependency getter that returns null
        // throws NullPointerException with the given message.
        PresenterBinder.bindPresenter(musicDetailController, this.presenterProvider.get());
        DetailMembersInjector.injectMusicInfo(musicDetailController, (Observable) Preconditions.checkNotNull(this.dependency.getDetailObservable(), "Cannot return null from a non-@Nullable component method"));
        DetailMembersInjector.injectState(musicDetailController, Preconditions.checkNotNull(this.dependency.getPlayAction(), "Cannot return null from a non-@Nullable component method"));
        DetailMembersInjector.injectEvents(musicDetailController, (Observer) Preconditions.checkNotNull(this.dependency.getActionRelay(), "Cannot return null from a non-@Nullable component method"));
        DetailMembersInjector.injectTracker(musicDetailController, Preconditions.checkNotNull(this.dependency.getMusicModel(), "Cannot return null from a non-@Nullable component method"));
        DetailMembersInjector.injectVisible(musicDetailController, (Observable) Preconditions.checkNotNull(this.dependency.getHeightObservable(), "Cannot return null from a non-@Nullable component method"));
        return musicDetailController;
    }

    /**
     * Both setters reject null immediately, and build throws IllegalStateException if either value
     * was never set.
     */
    public static final class DetailComponentBuilder {
        public MusicCardDependency dependency;
        public DetailViewHolder module;

        public DetailComponentBuilder setModule(DetailViewHolder detailViewHolder) {
            this.module = Preconditions.checkNotNull(detailViewHolder);
            return this;
        }

        public DetailComponentBuilder setDependency(MusicCardDependency musicCardDependency) {
            this.dependency = Preconditions.checkNotNull(musicCardDependency);
            return this;
        }

        public DetailComponentParent build() {
            Preconditions.checkBuilderRequirement(this.module, DetailViewHolder.class);
            Preconditions.checkBuilderRequirement(this.dependency, MusicCardDependency.class);
            return new DaggerMusicDetailComponent(this.module, this.dependency);
        }
    }
}
