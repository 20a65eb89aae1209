/*
 * Dagger component that wires the music header from a MusicHeaderModule and a
 * MusicHeaderDependency. Module-backed values come from DoubleCheck providers, so each is created
 * at most once per component, then handed out through the component getters or injected into a
 * MusicHeaderController. Dependency-backed values are fetched again on every call and null-checked
 * each time. Construction goes through the nested builder, which needs both parts. The constructor
 * then runs initialize, so every provider field is set before any getter is used.
 */
package app.music.header.di;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.v2.music.header.MusicHeaderController;

import java.util.List;

import javax.inject.Provider;

import lorvodex.lifecycle.linker.PresenterBinder;
import app.feed.track2.MusicEvent;
import app.feed.track2.NoteTracker;
import l.f0.j0.w.o.music.MusicBean;
import l.f0.j0.w.o.music.MusicAuthor;
import dagger.internal.Preconditions;
import io.reactivex.Observable;
import io.reactivex.Observer;

public final class DaggerMusicHeaderComponent implements MusicHeaderBuilder.MusicHeaderComponent {
    /**
     * The dependency passed to the constructor. Each non-provider getter and injection reads from
     * it again on every call rather than caching the result.
     */
    public final MusicHeaderBuilder.MusicHeaderDependency adapter;
    /**
     * Each provider field is assigned once in initialize and wraps a module factory, so repeated
     * get calls return the same object for this component.
     */
    public Provider<MusicToolbarView> presenterProvider;
    /**
     * Several providers expose one module PublishSubject twice, once as an Observable and once as
     * an Observer, so items pushed through a source provider reach subscribers of the matching
     * observable provider.
     */
    public Provider<Observable<Boolean>> likeStateObservableProvider;
    public Provider<MusicHeaderInteractor> musicHeaderInteractorProvider;
    public Provider<Observable<MusicBean>> musicObservableProvider;
    public Provider<Observable<MusicAuthor>> musicAuthorObservableProvider;
    public Provider<Observable<MusicPlayAction>> playActionObservableProvider;
    public Provider<Observable<List<MusicBean>>> musicListObservableProvider;
    public Provider<Observer<Boolean>> likeStateSourceProvider;
    public Provider<Observer<MusicBean>> musicSourceProvider;
    public Provider<Observer<MusicAuthor>> musicAuthorSourceProvider;
    public Provider<Observer<MusicPlayAction>> playActionSourceProvider;
    public Provider<Observer<List<MusicBean>>> musicListSourceProvider;

    @Override
    public XhsActivity getActivity() {
        // Throws NullPointerException with the given message if the dependency returns null.
        XhsActivity activity = this.adapter.activity();
        Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable component method");
        return activity;
    }

    @Override
    public NoteTracker getMusicModel() {
        // The result is the dependency's NoteTracker from musicTracker, null-checked the same way.
        NoteTracker musicTracker = this.adapter.musicTracker();
        Preconditions.checkNotNull(musicTracker, "Cannot return null from a non-@Nullable component method");
        return musicTracker;
    }

    /**
     * Each factory is wrapped by dagger.internal.DoubleCheck.b before being stored; every provider reads only from the
     * module, so the order of these lines does not matter.
     */
    public final void initialize(final MusicHeaderBuilder.MusicHeaderModule musicHeaderModule, final MusicHeaderBuilder.MusicHeaderDependency musicHeaderDependency) {
        // DoubleCheck.provider memoizes its factory, so each module call runs at most once per
        // component. This matters for presenter(), which builds a new MusicToolbarView on every
        // call.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(ProvidePresenterFactory.create(musicHeaderModule));
        this.musicSourceProvider = dagger.internal.DoubleCheck.provider(ProvideMusicSourceFactory.create(musicHeaderModule));
        this.musicAuthorSourceProvider = dagger.internal.DoubleCheck.provider(ProvideMusicAuthorSourceFactory.create(musicHeaderModule));
        this.musicListSourceProvider = dagger.internal.DoubleCheck.provider(MusicListFactory.create(musicHeaderModule));
        // The interactor comes from ActionFactory and the list source from MusicListFactory. Like
        // the other factories, both are built from the module alone.
        this.musicHeaderInteractorProvider = dagger.internal.DoubleCheck.provider(ActionFactory.create(musicHeaderModule));
        this.playActionObservableProvider = dagger.internal.DoubleCheck.provider(ProvidePlayActionObservableFactory.create(musicHeaderModule));
        this.likeStateSourceProvider = dagger.internal.DoubleCheck.provider(ProvideLikeStateSourceFactory.create(musicHeaderModule));
        this.musicObservableProvider = dagger.internal.DoubleCheck.provider(ProvideMusicObservableFactory.create(musicHeaderModule));
        this.likeStateObservableProvider = dagger.internal.DoubleCheck.provider(ProvideLikeStateObservableFactory.create(musicHeaderModule));
        this.musicAuthorObservableProvider = dagger.internal.DoubleCheck.provider(ProvideMusicAuthorObservableFactory.create(musicHeaderModule));
        this.musicListObservableProvider = dagger.internal.DoubleCheck.provider(ProvideMusicListObservableFactory.create(musicHeaderModule));
        this.playActionSourceProvider = dagger.internal.DoubleCheck.provider(ProvidePlayActionSourceFactory.create(musicHeaderModule));
    }

    @Override
    public MusicHeaderInteractor getPlayAction() {
        return this.musicHeaderInteractorProvider.get();
    }

    @Override
    public Observable<MusicBean> getDetailObservable() {
        return this.musicObservableProvider.get();
    }

    @Override
    public Observable<MusicAuthor> getPlayStateRelay() {
        // Returns the module's music author subject as an Observable. The controller receives this
        // same subject as its play-state subject.
        return this.musicAuthorObservableProvider.get();
    }

    @Override
    public Observable<MusicEvent> getMusicListRelay() {
        // Not cached: this is read from the dependency on each call and null-checked.
        Observable<MusicEvent> dataObservable = this.adapter.dataObservable();
        Preconditions.checkNotNull(dataObservable, "Cannot return null from a non-@Nullable component method");
        return dataObservable;
    }

    @Override
    public Observer<MusicPlayAction> getActionRelay() {
        // Returns the play action subject as an Observer, while the controller receives the
        // Observable side of the same subject.
        return this.playActionSourceProvider.get();
    }

    @Override
    public Observable<Boolean> getHeightObservable() {
        // Returns the like-state subject as an Observable. The controller gets its Observer side
        // through injectToggleSubject.
        return this.likeStateObservableProvider.get();
    }

    @Override
    public Observable<List<MusicBean>> getMusicItemsRelay() {
        // Returns the module's music list subject as an Observable through the cached provider.
        return this.musicListObservableProvider.get();
    }

    public final MusicHeaderController injectMusicHeaderController(MusicHeaderController musicHeaderController) {
        // Binds the cached presenter first, then fills the controller's fields. The same
        // controller object is returned.
        PresenterBinder.bindPresenter(musicHeaderController, this.presenterProvider.get());
        // The activity, data observable, data observer, position observer and tracker are taken
        // fresh from the dependency. A null from any of them throws NullPointerException before
        // the later fields are injected, which leaves the controller partly filled.
        XhsActivity activity = this.adapter.activity();
        Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable component method");
        MusicHeaderInjector.injectActivity(musicHeaderController, activity);
        MusicHeaderInjector.injectMusicSubject(musicHeaderController, this.musicSourceProvider.get());
        MusicHeaderInjector.injectPlayStateSubject(musicHeaderController, this.musicAuthorSourceProvider.get());
        MusicHeaderInjector.injectMusicItemsSubject(musicHeaderController, this.musicListSourceProvider.get());
        MusicHeaderInjector.injectPlayAction(musicHeaderController, this.musicHeaderInteractorProvider.get());
        Observable<MusicEvent> dataObservable = this.adapter.dataObservable();
        Preconditions.checkNotNull(dataObservable, "Cannot return null from a non-@Nullable component method");
        MusicHeaderInjector.injectMusicListRelay(musicHeaderController, dataObservable);
        Observer<MusicEvent> dataSource = this.adapter.dataSource();
        Preconditions.checkNotNull(dataSource, "Cannot return null from a non-@Nullable component method");
        MusicHeaderInjector.injectMusicListSubject(musicHeaderController, dataSource);
        // The action relay receives the Observable side of the play action subject, whose Observer
        // side getActionRelay hands out.
        MusicHeaderInjector.injectActionRelay(musicHeaderController, this.playActionObservableProvider.get());
        Observer<Integer> positionSource = this.adapter.positionSource();
        Preconditions.checkNotNull(positionSource, "Cannot return null from a non-@Nullable component method");
        MusicHeaderInjector.injectPageIndex(musicHeaderController, positionSource);
        NoteTracker musicTracker = this.adapter.musicTracker();
        Preconditions.checkNotNull(musicTracker, "Cannot return null from a non-@Nullable component method");
        MusicHeaderInjector.injectMusicModel(musicHeaderController, musicTracker);
        // The toggle slot receives the Observer side of the like-state subject.
        MusicHeaderInjector.injectToggleSubject(musicHeaderController, this.likeStateSourceProvider.get());
        return musicHeaderController;
    }

    @Override
    public void inject(MusicHeaderController musicHeaderController) {
        injectMusicHeaderController(musicHeaderController);
    }

    /**
     * Entry point for construction. The builder makes sure both the module and the dependency are
     * present.
     */
    public static DaggerMusicHeaderComponentBuilder builder() {
        return new DaggerMusicHeaderComponentBuilder();
    }

    public static final class DaggerMusicHeaderComponentBuilder {
        /**
         * Both fields stay null until set, and build rejects either one being null.
         */
        public MusicHeaderBuilder.MusicHeaderModule module;
        public MusicHeaderBuilder.MusicHeaderDependency dependency;

        public DaggerMusicHeaderComponentBuilder() {
        }

        public DaggerMusicHeaderComponentBuilder setDependency(MusicHeaderBuilder.MusicHeaderDependency musicHeaderDependency) {
            // Null is rejected at set time with NullPointerException, so a later set call cannot
            // clear a value.
            Preconditions.checkNotNull(musicHeaderDependency);
            this.dependency = musicHeaderDependency;
            return this;
        }

        public DaggerMusicHeaderComponentBuilder setModule(MusicHeaderBuilder.MusicHeaderModule musicHeaderModule) {
            Preconditions.checkNotNull(musicHeaderModule);
            this.module = musicHeaderModule;
            return this;
        }

        public MusicHeaderBuilder.MusicHeaderComponent build() {
            // Throws IllegalStateException naming the missing class if setModule or setDependency
            // was never called.
            Preconditions.checkBuilderRequirement(this.module, MusicHeaderBuilder.MusicHeaderModule.class);
            Preconditions.checkBuilderRequirement(this.dependency, MusicHeaderBuilder.MusicHeaderDependency.class);
            // Each build call returns a new component with its own providers. Two components built
            // from the same module still share that module's subjects.
            return new DaggerMusicHeaderComponent(this.module, this.dependency);
        }
    }

    public DaggerMusicHeaderComponent(final MusicHeaderBuilder.MusicHeaderModule musicHeaderModule, final MusicHeaderBuilder.MusicHeaderDependency musicHeaderDependency) {
        // The field must be set before initialize, because the component getters read it.
        // Initialize itself uses only the module.
        this.adapter = musicHeaderDependency;
        initialize(musicHeaderModule, musicHeaderDependency);
    }
}
