package app.explore.di;

import app.explore.di.ReportBuilder.ReportInteractor;
import report.upload.ReportRepo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ReportRepo through createTracker; a null return throws rather than injecting null.
 */
public final class ControllerProvider implements Factory<ReportRepo> {

    public final ReportInteractor module;

    public ControllerProvider(ReportInteractor module) {
        this.module = module;
    }

    @Override
    public ReportRepo get() {
        return provideController(module);
    }

    public static ControllerProvider create(ReportInteractor module) {
        return new ControllerProvider(module);
    }

    public static ReportRepo provideController(ReportInteractor instance) {
        return Preconditions.checkNotNull(instance.createTracker(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
