/*
 * Supplies the PublishSubject returned by the module's getEventSubject as a Dagger Factory.
 * DaggerExploreComponent wraps it in DoubleCheck and exposes the result through getSubject. A null
 * from the module makes provideActionSubject throw a NullPointerException with the stated message.
 */
package app.explore.di;

import app.explore.di.ReportBuilder.ReportInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActionSubjectProvider implements Factory<io.reactivex.subjects.PublishSubject<Object>> {

    public final ReportInteractor module;

    public ActionSubjectProvider(ReportInteractor module) {
        this.module = module;
    }

    @Override
    public io.reactivex.subjects.PublishSubject<Object> get() {
        return provideActionSubject(module);
    }

    public static ActionSubjectProvider create(ReportInteractor module) {
        return new ActionSubjectProvider(module);
    }

    public static io.reactivex.subjects.PublishSubject<Object> provideActionSubject(ReportInteractor instance) {
        return Preconditions.checkNotNull(instance.getEventSubject(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
