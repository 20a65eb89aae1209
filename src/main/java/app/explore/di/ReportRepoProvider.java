/*
 * Dagger factory for the report repository: get hands the stored module to the static
 * provideReportRepo, which calls the module's createTracker and checks the result for null before
 * returning it.
 */
package app.explore.di;

import app.explore.di.ReportBuilder.ReportInteractor;
import report.upload.ReportRepo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ReportRepo through createTracker; a null return throws rather than injecting null.
 */
public final class ReportRepoProvider implements Factory<ReportRepo> {

    public final ReportInteractor module;

    public ReportRepoProvider(ReportInteractor module) {
        this.module = module;
    }

    @Override
    public ReportRepo get() {
        // Nothing is cached here, so every get calls createTracker again and may return a new
        // repository each time.
        return provideReportRepo(module);
    }

    public static ReportRepoProvider create(ReportInteractor module) {
        return new ReportRepoProvider(module);
    }

    public static ReportRepo provideReportRepo(ReportInteractor instance) {
        return Preconditions.checkNotNull(instance.createTracker(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
