/*
 * Wires the music page's object graph from one MusicPageModule and injects it into a
 * MusicPageController. The Builder requires both a module and a dependency before build().
 * initialize then wraps each module-backed factory in DoubleCheck, so each provider creates its
 * object once and returns that same instance on later calls. The accessor methods and
 * injectController all read from these shared providers, so the controller and anything reading
 * dataSource, dataObservable or positionSource see the same subjects, activity and tracker.
 */
package app.feed.track2;

import lorvodex.lifecycle.linker.PresenterBinder;
import app.feed.track2.MusicPageBuilder.MusicPageComponent;
import app.feed.track2.MusicPageBuilder.MusicPageDependency;
import app.feed.track2.MusicPageBuilder.MusicPageModule;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;

import javax.inject.Provider;

public final class DaggerMusicPageComponent implements MusicPageComponent {
    public Provider<XhsActivity> activityProvider;
    public Provider<Observer<MusicEvent>> albumSubjectProvider;
    public Provider<Observable<Integer>> bottomVisibleProvider;
    public Provider<Observer<Integer>> countSubjectProvider;
    public Provider<Observable<MusicEvent>> paramsObservableProvider;
    public Provider<MusicPagePresenter> presenterProvider;
    public Provider<NoteTracker> trackerHelperProvider;

    public static final class Builder {
        public MusicPageDependency dependency;
        public MusicPageModule module;

        public Builder() {
        }

        public Builder module(MusicPageModule musicPageModule) {
            // checkNotNull rejects a null module at once, so build() only has to catch a setter
            // that was never called.
            this.module = Preconditions.checkNotNull(musicPageModule);
            return this;
        }

        public Builder dependency(MusicPageDependency musicPageDependency) {
            this.dependency = Preconditions.checkNotNull(musicPageDependency);
            return this;
        }

        public MusicPageComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the class if its setter
            // was skipped, so both module and dependency must be set before build.
            Preconditions.checkBuilderRequirement(this.module, MusicPageModule.class);
            Preconditions.checkBuilderRequirement(this.dependency, MusicPageDependency.class);
            return new DaggerMusicPageComponent(this.module, this.dependency);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public DaggerMusicPageComponent(MusicPageModule musicPageModule, MusicPageDependency musicPageDependency) {
        initialize(musicPageModule, musicPageDependency);
    }

    public final void initialize(MusicPageModule musicPageModule, MusicPageDependency musicPageDependency) {
        // DoubleCheck memoizes: the first get() calls the factory and later calls return the
        // cached object, which makes the presenter, tracker and subjects single instances per
        // component.
        this.presenterProvider = DoubleCheck.provider(MusicPagePresenter_Factory.create(musicPageModule));
        this.activityProvider = DoubleCheck.provider(XhsActivity_Factory.create(musicPageModule));
        // albumSubjectProvider and paramsObservableProvider both resolve to the module's
        // paramsSubject, one typed as Observer and one as Observable. countSubjectProvider and
        // bottomVisibleProvider likewise share bottomVisibleSubject.
        this.albumSubjectProvider = DoubleCheck.provider(ParamsSubject_Factory.create(musicPageModule));
        this.paramsObservableProvider = DoubleCheck.provider(ParamsObservable_Factory.create(musicPageModule));
        this.trackerHelperProvider = DoubleCheck.provider(TrackerHelper_Factory.create(musicPageModule));
        this.bottomVisibleProvider = DoubleCheck.provider(BottomVisibleObservable_Factory.create(musicPageModule));
        this.countSubjectProvider = DoubleCheck.provider(CountSubject_Factory.create(musicPageModule));
    }

    @Override
    public NoteTracker musicTracker() {
        return this.trackerHelperProvider.get();
    }

    @Override
    public XhsActivity activity() {
        return this.activityProvider.get();
    }

    @Override
    public Observable<MusicEvent> dataObservable() {
        return (Observable) this.paramsObservableProvider.get();
    }

    @Override
    public Observer<MusicEvent> dataSource() {
        return (Observer) this.albumSubjectProvider.get();
    }

    @Override
    public Observer<Integer> positionSource() {
        // Gives outside code the Observer side of bottomVisibleSubject; integers sent here reach
        // the controller's subscription and end up in setPushNoteVisibility.
        return (Observer) this.countSubjectProvider.get();
    }

    @Override
    public void inject(MusicPageController musicPageController) {
        injectController(musicPageController);
    }

    public final MusicPageController injectController(MusicPageController musicPageController) {
        // onAttach throws UninitializedPropertyAccessException when activity, trackerHelper,
        // bottomVisibleObservable or either params stream is unset, so this injection must run
        // before the controller attaches.
        PresenterBinder.bindPresenter(musicPageController, this.presenterProvider.get());
        MusicPageController_MembersInjector.injectActivity(musicPageController, this.activityProvider.get());
        MusicPageController_MembersInjector.injectMusicPageParamsObserver(musicPageController, (Observer) this.albumSubjectProvider.get());
        MusicPageController_MembersInjector.injectMusicPageParamsObservable(musicPageController, (Observable) this.paramsObservableProvider.get());
        MusicPageController_MembersInjector.injectTrackerHelper(musicPageController, this.trackerHelperProvider.get());
        // bottomVisibleProvider gives the same subject that positionSource hands out as an
        // Observer.
        MusicPageController_MembersInjector.injectBottomVisibleObservable(musicPageController, (Observable) this.bottomVisibleProvider.get());
        return musicPageController;
    }
}
