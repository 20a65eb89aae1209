/*
 * Wires the report type selection screen. The builder collects a scope module and a dependency,
 * and the component turns the module's presenter and event subject into memoized providers. inject
 * then fills a ReportSelectController from those providers and from the dependency. Because each
 * provider is wrapped in DoubleCheck, one component hands out a single presenter and a single
 * event subject, so the subject returned by getEventSubject is the same one the controller listens
 * to.
 */
package app.report.select;

import com.lorvodex.matrix.telmero.report.select.ReportSelectPresenter;

import javax.inject.Provider;

import lorvodex.lifecycle.linker.PresenterBinder;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerReportSelectBuilder_ReportSelectComponentImpl implements ReportSelectBuilder.ReportSelectComponent {

    public Provider<io.reactivex.subjects.PublishSubject<Object>> subjectProvider;

    public Provider<ReportSelectPresenter> presenterProvider;

    /**
     * Supplies the parent's event subject, repository and context at injection time; these are
     * read on every inject call, not cached.
     */
    public final ReportSelectBuilder.ReportSelectDependency componentDependency;

    public DaggerReportSelectBuilder_ReportSelectComponentImpl(ReportSelectBuilder.ReportSelectScope module, ReportSelectBuilder.ReportSelectDependency componentDependency) {
        this.componentDependency = componentDependency;
        initialize(module, componentDependency);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public io.reactivex.subjects.PublishSubject<Object> getEventSubject() {
        return subjectProvider.get();
    }

    /**
     * Must run in the constructor before any inject or getEventSubject call, since both read the
     * providers set here; the module itself is only consulted on the first get of each provider.
     */
    public final void initialize(final ReportSelectBuilder.ReportSelectScope module, final ReportSelectBuilder.ReportSelectDependency componentDependency) {
        presenterProvider = DoubleCheck.provider(ReportSelectPresenterFactory.create(module));
        subjectProvider = DoubleCheck.provider(ReportSubjectFactory.create(module));
    }

    @Override
    public void inject(ReportSelectController controller) {
        injectReportSelectController(controller);
    }

    public final ReportSelectController injectReportSelectController(ReportSelectController instance) {
        PresenterBinder.bindPresenter(instance, presenterProvider.get());
        ReportSelectController_MembersInjector.setEventEmitter(instance, this.getEventSubject());
        // Dependency values are null-checked on each injection and throw with this message if the
        // parent returns null. The parent's event subject becomes the channel the controller
        // publishes selections on, while the component's own subject becomes the one it listens
        // to.
        ReportSelectController_MembersInjector.setReportTypeSelectSubject(instance, Preconditions.checkNotNull(this.componentDependency.getEventSubject(), "Cannot return null from a non-@Nullable component method"));
        ReportSelectController_MembersInjector.setReportRepo(instance, Preconditions.checkNotNull(this.componentDependency.getParentComponent(), "Cannot return null from a non-@Nullable component method"));
        ReportSelectController_MembersInjector.setContext(instance, Preconditions.checkNotNull(this.componentDependency.getContext(), "Cannot return null from a non-@Nullable component method"));

        return instance;
    }

    public static final class Builder {
        public ReportSelectBuilder.ReportSelectScope module;

        public ReportSelectBuilder.ReportSelectDependency componentDependency;

        public Builder() {
        }

        public Builder module(ReportSelectBuilder.ReportSelectScope module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder componentDependency(ReportSelectBuilder.ReportSelectDependency componentDependency) {
            this.componentDependency = Preconditions.checkNotNull(componentDependency);
            return this;
        }

        /**
         * Both module and dependency must have been set; a missing one throws here rather than
         * later inside initialize.
         */
        public ReportSelectBuilder.ReportSelectComponent build() {
            Preconditions.checkBuilderRequirement(module, ReportSelectBuilder.ReportSelectScope.class);
            Preconditions.checkBuilderRequirement(componentDependency, ReportSelectBuilder.ReportSelectDependency.class);
            return new DaggerReportSelectBuilder_ReportSelectComponentImpl(module, componentDependency);
        }
    }
}
