/*
 * Builds the report feature's object graph from a module and a dependency. Each component creates
 * one presenter and one callback subject, cached behind DoubleCheck providers. The builder must
 * receive both inputs before build. Each inject call fills a controller with that presenter, with
 * the activity, note arguments, action stream and repository taken from the dependency, and with
 * the same callback subject. The controller's onAttach reads these fields, so inject must run
 * first.
 */
package app.notedetail.feedback;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

import lorvodex.lifecycle.linker.PresenterBinder;
import app.notedetail.di.DetailControllerInjector;
import app.notedetail.args.NoteDetailArgs;
import app.notedetail.feedback.ReportBuilder.ReportComponent;
import app.notedetail.feedback.ReportBuilder.ReportDependency;
import app.notedetail.feedback.ReportBuilder.ReportModule;

public final class DaggerReportBuilder_ReportComponent implements ReportComponent {
  public Provider<NoteReportPresenter> presenterProvider;

  public Provider<PublishSubject<Unit>> callBackSubjectProvider;

  /**
   * Kept so that every inject call can ask it again for the activity, arguments, event source and
   * repository.
   */
  public final ReportDependency reportDependency;

  public DaggerReportBuilder_ReportComponent(ReportModule reportModuleParam,
      ReportDependency reportDependencyParam) {
    this.reportDependency = reportDependencyParam;
    initialize(reportModuleParam, reportDependencyParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final ReportModule reportModuleParam,
      final ReportDependency reportDependencyParam) {
    // DoubleCheck caches the first module result, so every get() on this provider returns the same
    // presenter for this component.
    this.presenterProvider =
        DoubleCheck.provider(
            (Provider) PresenterFactory.create(reportModuleParam));
    // The same caching applies to the callback subject, so the dialogs the controller opens and
    // the controller's own listener share one instance.
    this.callBackSubjectProvider =
        DoubleCheck.provider(
            (Provider) SubjectFactory.create(reportModuleParam));
  }

  @Override
  public void inject(NoteReportController controller) {
    injectNoteReportController(controller);
  }

  public final NoteReportController injectNoteReportController(NoteReportController instance) {
    // The presenter is bound first. Each dependency getter after it that returns null makes
    // checkNotNull throw a NullPointerException with the given message, leaving the controller
    // partly injected.
    PresenterBinder.bindPresenter(instance, presenterProvider.get());
    DetailControllerInjector.injectActivity(instance, Preconditions.<XhsActivity>checkNotNull(
        reportDependency.getActivity(), "Cannot return null from a non-@Nullable component method"));
    DetailControllerInjector.injectArguments(instance, Preconditions.<NoteDetailArgs>checkNotNull(
        reportDependency.getRouter(), "Cannot return null from a non-@Nullable component method"));
    DetailControllerInjector.injectActionObservable(instance, Preconditions.<io.reactivex.subjects.ReplaySubject>checkNotNull(
        reportDependency.getEventSource(), "Cannot return null from a non-@Nullable component method"));
    NoteReportControllerInjector.injectRepository(instance, Preconditions.<NoteDetailRepository>checkNotNull(
            reportDependency.getRepository(), "Cannot return null from a non-@Nullable component method"));
    // The cached provider hands over the identical subject on every inject call into this
    // component.
    NoteReportControllerInjector.injectCallBackSubject(instance, callBackSubjectProvider.get());
    return instance;
  }

  public static final class Builder {
    public ReportModule reportModule;

    public ReportDependency reportDependency;

    public Builder() {
    }

    /**
     * Throws IllegalStateException if either the module or the dependency setter was never called.
     */
    public ReportComponent build() {
      Preconditions.checkBuilderRequirement(reportModule, ReportModule.class);
      Preconditions.checkBuilderRequirement(reportDependency, ReportDependency.class);
      return new DaggerReportBuilder_ReportComponent(reportModule, reportDependency);
    }

    public Builder reportModule(ReportModule reportModuleParam) {
      // A null argument is rejected here, when it is set, rather than later in build.
      this.reportModule = Preconditions.checkNotNull(reportModuleParam);
      return this;
    }

    public Builder reportDependency(ReportDependency reportDependencyParam) {
      this.reportDependency = Preconditions.checkNotNull(reportDependencyParam);
      return this;
    }
  }
}
