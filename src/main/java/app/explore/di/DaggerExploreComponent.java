/*
 * Builds the report component's object graph from one ReportInteractor module. initialize wraps
 * one factory per binding in DoubleCheck, so each module method runs on first request and later
 * requests return the cached object. injectFields then pushes the presenter, two subjects, the
 * repository, two ID strings, the source page and the activity into a ReportController. The
 * accessor methods hand the same cached objects to other callers. Instances come from builder(),
 * which requires both a module and a ReportDependency before build.
 */
package app.explore.di;

import android.content.Context;
import app.explore.di.ReportBuilder.ReportComponent;
import app.explore.di.ReportBuilder.ReportDependency;
import app.explore.di.ReportBuilder.ReportInteractor;
import report.upload.ReportRepo;
import lorvodex.lifecycle.linker.PresenterBinder;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerExploreComponent implements ReportComponent {

    /**
     * Field names follow how the bindings are used, not the module methods they call; for example
     * dataSubjectProvider calls createSubject and eventSubjectProvider calls getSubjectInstance.
     */
    public Provider<ReportView> presenterProvider;
    public Provider<io.reactivex.subjects.PublishSubject<Object>> dataSubjectProvider;
    public Provider<io.reactivex.subjects.PublishSubject<Object>> loadSubjectProvider;
    public Provider<ReportRepo> controllerProvider;
    public Provider<String> pageTitleProvider;
    public Provider<String> pageKeyProvider;
    public Provider<Integer> pageTypeProvider;
    public Provider<XhsActivity> activityProvider;
    public Provider<Context> contextProvider;
    public Provider<io.reactivex.subjects.PublishSubject<Object>> eventSubjectProvider;
    public Provider<io.reactivex.subjects.PublishSubject<Object>> actionSubjectProvider;

    public DaggerExploreComponent(ReportInteractor module, ReportDependency component) {

        initialize(module, component);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns the getSubjectInstance binding through eventSubjectProvider; this is the only place
     * that provider is read.
     */
    @Override
    public io.reactivex.subjects.PublishSubject<Object> getTextEvidenceSubject() {
        return eventSubjectProvider.get();
    }

    /**
     * The constructor calls this before any accessor or inject can run. Each factory holds the
     * module and calls it lazily, so nothing on the module runs here.
     */
    public final void initialize(final ReportInteractor module, final ReportDependency component) {

        this.presenterProvider = DoubleCheck.provider(PresenterProvider.create(module));
        this.dataSubjectProvider = DoubleCheck.provider(ResultSubjectProvider.create(module));
        this.loadSubjectProvider = DoubleCheck.provider(SubjectProvider.create(module));
        this.controllerProvider = DoubleCheck.provider(ReportRepoProvider.create(module));
        this.pageTitleProvider = DoubleCheck.provider(PageTitleProvider.create(module));
        this.pageKeyProvider = DoubleCheck.provider(PageKeyProvider.create(module));
        this.pageTypeProvider = DoubleCheck.provider(PageTypeProvider.create(module));
        this.activityProvider = DoubleCheck.provider(ActivityProvider.create(module));
        this.contextProvider = DoubleCheck.provider(ContextProvider.create(module));
        this.eventSubjectProvider = DoubleCheck.provider(EventSubjectProvider.create(module));
        this.actionSubjectProvider = DoubleCheck.provider(ActionSubjectProvider.create(module));
    }

    /**
     * inject delegates to injectFields and drops its return value; the controller passed in is
     * changed in place.
     */
    @Override
    public void inject(ReportController controller) {
        injectFields(controller);
    }

    @Override
    public XhsActivity activity() {
        return activityProvider.get();
    }

    @Override
    public Context getContext() {
        return contextProvider.get();
    }

    /**
     * Returns the createSubject binding, the same cached instance that injectFields passes to
     * setReportTypeSelectSubject. Items sent through either reference therefore reach subscribers
     * of the other.
     */
    @Override
    public io.reactivex.subjects.PublishSubject<Object> getEventSubject() {
        return dataSubjectProvider.get();
    }

    /**
     * Returns the cached ReportRepo, the same instance that injectFields passes to setReportRepo.
     */
    @Override
    public ReportRepo getParentComponent() {
        return controllerProvider.get();
    }

    /**
     * Returns the module's getEventSubject binding, which flows through ActionSubjectProvider
     * rather than through EventSubjectProvider.
     */
    @Override
    public io.reactivex.subjects.PublishSubject<Object> getSubject() {
        return actionSubjectProvider.get();
    }

    /**
     * Each get() here triggers the module call on first use. Unless an accessor ran earlier, the
     * first injection is when those module methods actually run, and later injections reuse the
     * same objects.
     */
    public final ReportController injectFields(ReportController instance) {
        PresenterBinder.bindPresenter(instance, presenterProvider.get());
        ReportController_MembersInjector.setReportTypeSelectSubject(instance, dataSubjectProvider.get());
        ReportController_MembersInjector.setEvidenceSubject(instance, loadSubjectProvider.get());
        ReportController_MembersInjector.setReportRepo(instance, controllerProvider.get());
        ReportController_MembersInjector.setNoteId(instance, pageTitleProvider.get());
        ReportController_MembersInjector.setTargetId(instance, pageKeyProvider.get());
        // The Integer comes from an int boxed by PageTypeProvider, so unboxing cannot meet null.
        ReportController_MembersInjector.setSourcePage(instance, pageTypeProvider.get().intValue());
        ReportController_MembersInjector.setActivity(instance, activityProvider.get());
        return instance;
    }

    /**
     * Setters reject null at once with a NullPointerException, and build throws if either setter
     * was never called.
     */
    public static final class Builder {
        public ReportInteractor module;
        public ReportDependency component;

        public Builder() {
        }

        public Builder setModule(ReportInteractor module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setComponent(ReportDependency component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public ReportComponent build() {
            Preconditions.checkBuilderRequirement(module, ReportInteractor.class);
            Preconditions.checkBuilderRequirement(component, ReportDependency.class);
            return new DaggerExploreComponent(module, component);
        }
    }
}
