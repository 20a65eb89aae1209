/*
 * Supplies the module's createSubject result as a Dagger Factory and throws on null. Because
 * DaggerExploreComponent wraps it in DoubleCheck, createSubject runs once per component. That one
 * subject is both injected with setReportTypeSelectSubject and returned from getEventSubject.
 */
package app.explore.di;

import app.explore.di.ReportBuilder.ReportInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResultSubjectProvider implements Factory<io.reactivex.subjects.PublishSubject<Object>> {

    public final ReportInteractor module;

    public ResultSubjectProvider(ReportInteractor module) {
        this.module = module;
    }

    @Override
    public io.reactivex.subjects.PublishSubject<Object> get() {
        return provideResultSubject(module);
    }

    public static ResultSubjectProvider create(ReportInteractor module) {
        return new ResultSubjectProvider(module);
    }

    public static io.reactivex.subjects.PublishSubject<Object> provideResultSubject(ReportInteractor instance) {
        return Preconditions.checkNotNull(instance.createSubject(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
