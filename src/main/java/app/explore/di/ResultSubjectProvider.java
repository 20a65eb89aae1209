package app.explore.di;

import app.explore.di.ReportBuilder.ReportInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Backs dataSubject and the report type select subject; createSubject must return non-null.
 */
public final class ResultSubjectProvider implements Factory<o.a.q0.c<Object>> {

    public final ReportInteractor module;

    public ResultSubjectProvider(ReportInteractor module) {
        this.module = module;
    }

    @Override
    public o.a.q0.c<Object> get() {
        return provideResultSubject(module);
    }

    public static ResultSubjectProvider create(ReportInteractor module) {
        return new ResultSubjectProvider(module);
    }

    public static o.a.q0.c<Object> provideResultSubject(ReportInteractor instance) {
        return Preconditions.checkNotNull(instance.createSubject(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
