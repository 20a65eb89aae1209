/*
 * Wires the note-list dependencies. initialize wraps the module's presenter and listener factories
 * in caching providers. injectController fills a controller with that presenter, a new pager
 * adapter over the cached listener list, and the parent's tracker. The remaining methods pass the
 * parent's activity, event stream and tracker through to child builders, and each rejects a null.
 * Builder requires both a module and a parent before build succeeds.
 */
package app.music.notes.feed;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.v2.music.notes.MusicNotePagerAdapter;

import java.util.ArrayList;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import lorvodex.lifecycle.linker.PresenterBinder;
import app.feed.track2.MusicEvent;
import app.feed.track2.NoteTracker;

import io.reactivex.Observable;

public final class NoteListComponent implements NoteListBuilder.NoteListComponentInterface {
    public final NoteListBuilder.ParentComponent parent;
    /**
     * Both providers are set by initialize from the constructor and cached by DoubleCheck, so
     * every get returns the same instance for this component.
     */
    public Provider<ArrayList<NoteListListener>> listenersProvider;
    public Provider<NoteListPresenter> presenterProvider;

    public static final class Builder {
        public NoteListBuilder.NoteListModule module;
        public NoteListBuilder.ParentComponent dependency;

        public Builder() {
        }

        public NoteListBuilder.NoteListComponentInterface build() {
            Preconditions.checkBuilderRequirement(module, NoteListBuilder.NoteListModule.class);
            Preconditions.checkBuilderRequirement(dependency, NoteListBuilder.ParentComponent.class);
            return new NoteListComponent(module, dependency);
        }

        public Builder setDependency(NoteListBuilder.ParentComponent parentComponent) {
            dependency = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        public Builder setModule(NoteListBuilder.NoteListModule noteListModule) {
            module = Preconditions.checkNotNull(noteListModule);
            return this;
        }
    }

    public NoteListComponent(NoteListBuilder.NoteListModule noteListModule, NoteListBuilder.ParentComponent parentComponent) {
        parent = parentComponent;
        initialize(noteListModule, parentComponent);
    }

    public final NoteListController injectController(NoteListController noteListController) {
        // The controller's onAttach and getTracker throw if the adapter or tracker is unset, so
        // injection must run before the controller attaches.
        PresenterBinder.bindPresenter(noteListController, presenterProvider.get());
        NoteListControllerInjector.injectAdapter(noteListController, createPagerAdapter());
        NoteTracker noteTracker = parent.musicTracker();
        Preconditions.checkNotNull(noteTracker, "Cannot return null from a non-@Nullable component method");
        NoteListControllerInjector.injectTracker(noteListController, noteTracker);
        return noteListController;
    }

    /**
     * Each call builds a new adapter, but the listener list it receives is the component's single
     * cached list.
     */
    public final MusicNotePagerAdapter createPagerAdapter() {
        return new MusicNotePagerAdapter((ArrayList) listenersProvider.get());
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public XhsActivity getActivity() {
        XhsActivity activity = parent.activity();
        Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable component method");
        return activity;
    }

    public final void initialize(NoteListBuilder.NoteListModule noteListModule, NoteListBuilder.ParentComponent parentComponent) {
        // Both factories share one module, so the presenter is built over the same view the module
        // was given.
        presenterProvider = dagger.internal.DoubleCheck.provider(PresenterFactory.create(noteListModule));
        listenersProvider = dagger.internal.DoubleCheck.provider(ListenerListFactory.create(noteListModule));
    }

    @Override
    public void inject(NoteListController noteListController) {
        injectController(noteListController);
    }

    @Override
    public Observable<MusicEvent> getParamsObservable() {
        // Both parameter-observable methods return the parent's single data observable.
        return getMusicParamsObservable();
    }

    @Override
    public Observable<MusicEvent> getMusicParamsObservable() {
        Observable<MusicEvent> observable = parent.dataObservable();
        Preconditions.checkNotNull(observable, "Cannot return null from a non-@Nullable component method");
        return observable;
    }

    @Override
    public NoteTracker getTrackHelper() {
        NoteTracker noteTracker = parent.musicTracker();
        Preconditions.checkNotNull(noteTracker, "Cannot return null from a non-@Nullable component method");
        return noteTracker;
    }

}
