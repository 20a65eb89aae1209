/*
 * Dagger component built from one DalteTecModule. Calling builder().module(m).build() requires the
 * module and passes it to initialize, which wraps each of the eight module-backed factories in
 * DoubleCheck. Each value is therefore created lazily on first use and then shared by every
 * injection from this component. inject fills a DalteTecController's fields and binds its
 * presenter, while injectRepo fills a DalteTecPresenter's note-detail service, user repository and
 * feed args. Because both draw on the same caches, the controller and the presenter receive the
 * same TrendFeedArgs, and getEventSubject hands out the same subject the controller holds.
 */
package app.daltetec;

import app.daltetec.model.DalteTecPresenter;
import app.daltetec.model.TrendFeedInjector;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.notedetail.NoteDetailService;
import com.lorvodex.matrix.v2.daltetec.DalteTecController;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lorvodex.lifecycle.linker.PresenterBinder;
import profile.repo.UserRepository;
import trend.feed.args.TrendFeedArgs;

public final class DaggerDalteTecComponent implements DalteTecBuilder.DalteTecInjector {

    /**
     * Holds the module's DalteTecPresenter, which injectController stores as the controller's
     * repo.
     */
    public Provider<DalteTecPresenter> controllerProvider;

    public Provider<MultiTypeAdapter> adapterProvider;

    /**
     * Holds the TrendFeedViewHolder that injectController binds to the controller through
     * PresenterBinder.
     */
    public Provider<TrendFeedViewHolder> presenterProvider;

    public Provider<io.reactivex.subjects.PublishSubject<Object>> subjectProvider;

    public Provider<TrendFeedArgs> trackerProvider;

    public Provider<XhsActivity> activityProvider;

    public Provider<NoteDetailService> noteDetailServiceProvider;

    public Provider<UserRepository> noteTrackerProvider;

    public DaggerDalteTecComponent(DalteTecBuilder.DalteTecModule module) {
        initialize(module);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The factories do not depend on one another, so their order here is free. No module method
     * runs until the first get() on its provider.
     */
    public final void initialize(final DalteTecBuilder.DalteTecModule module) {
        this.presenterProvider = DoubleCheck.provider(PresenterProvider.create(module));
        this.adapterProvider = DoubleCheck.provider(AdapterProvider.create(module));
        this.subjectProvider = DoubleCheck.provider(SubjectProvider.create(module));
        this.controllerProvider = DoubleCheck.provider(DalteTecPresenterProvider.create(module));
        this.trackerProvider = DoubleCheck.provider(FeedArgsProvider.create(module));
        this.activityProvider = DoubleCheck.provider(ActivityProvider.create(module));
        this.noteDetailServiceProvider = DoubleCheck.provider(NoteDetailServiceProvider.create(module));
        this.noteTrackerProvider = DoubleCheck.provider(UserRepositoryProvider.create(module));
    }

    @Override
    public io.reactivex.subjects.PublishSubject<Object> getEventSubject() {
        // Returns the cached subject, the same instance that injectController sets on the
        // controller.
        return subjectProvider.get();
    }

    @Override
    public void inject(DalteTecController dalteTecController) {
        injectController(dalteTecController);
    }

    @Override
    public void injectRepo(DalteTecPresenter dalteTecPresenter) {
        injectPresenterMembers(dalteTecPresenter);
    }

    /**
     * Fills the presenter from the shared caches and returns the same instance it was given.
     */
    public final DalteTecPresenter injectPresenterMembers(DalteTecPresenter dalteTecPresenter) {
        TrendFeedInjector.injectNoteDetailService(dalteTecPresenter, noteDetailServiceProvider.get());
        TrendFeedInjector.injectEventHelper(dalteTecPresenter, noteTrackerProvider.get());
        TrendFeedInjector.injectFeedArgs(dalteTecPresenter, trackerProvider.get());
        return dalteTecPresenter;
    }

    public final DalteTecController injectController(DalteTecController dalteTecController) {
        PresenterBinder.bindPresenter(dalteTecController, presenterProvider.get());
        DalteTecControllerInjector.setAdapter(dalteTecController, adapterProvider.get());
        DalteTecControllerInjector.setSubject(dalteTecController, subjectProvider.get());
        DalteTecControllerInjector.setPresenter(dalteTecController, controllerProvider.get());
        DalteTecControllerInjector.setPoiArguments(dalteTecController, trackerProvider.get());
        DalteTecControllerInjector.setActivity(dalteTecController, activityProvider.get());
        return dalteTecController;
    }

    public static final class Builder {

        public DalteTecBuilder.DalteTecModule module;

        public Builder() {
        }

        public Builder module(DalteTecBuilder.DalteTecModule dalteTecModule) {
            // A null module is rejected at once rather than at build time.
            this.module = Preconditions.checkNotNull(dalteTecModule);
            return this;
        }

        public DalteTecBuilder.DalteTecInjector build() {
            // Throws if module() was never called. Each build creates a new component with its own
            // caches, so separate builds share no instances.
            Preconditions.checkBuilderRequirement(this.module, DalteTecBuilder.DalteTecModule.class);
            return new DaggerDalteTecComponent(this.module);
        }
    }
}
