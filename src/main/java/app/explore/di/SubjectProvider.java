/*
 * Supplies the module's getSharedSubject subject as a Dagger Factory, throwing a
 * NullPointerException on null. DaggerExploreComponent caches it through DoubleCheck and injects
 * that single instance into the controller with setEvidenceSubject.
 */
package app.explore.di;

import app.explore.di.ReportBuilder.ReportInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubjectProvider implements Factory<io.reactivex.subjects.PublishSubject<Object>> {

    public final ReportInteractor module;

    public SubjectProvider(ReportInteractor module) {
        this.module = module;
    }

    @Override
    public io.reactivex.subjects.PublishSubject<Object> get() {
        return provideSubject(module);
    }

    public static SubjectProvider create(ReportInteractor instance) {
        return new SubjectProvider(instance);
    }

    public static io.reactivex.subjects.PublishSubject<Object> provideSubject(ReportInteractor instance) {
        return Preconditions.checkNotNull(instance.getSharedSubject(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
