/*
 * Supplies the module's getSubjectInstance subject as a Dagger Factory, throwing a
 * NullPointerException if the module returns null. Despite the class name, DaggerExploreComponent
 * exposes this binding only through getTextEvidenceSubject, not through getEventSubject.
 */
package app.explore.di;

import app.explore.di.ReportBuilder.ReportInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventSubjectProvider implements Factory<io.reactivex.subjects.PublishSubject<Object>> {

    public final ReportInteractor module;

    public EventSubjectProvider(ReportInteractor module) {
        this.module = module;
    }

    @Override
    public io.reactivex.subjects.PublishSubject<Object> get() {
        return provideEventSubject(module);
    }

    public static EventSubjectProvider create(ReportInteractor module) {
        return new EventSubjectProvider(module);
    }

    public static io.reactivex.subjects.PublishSubject<Object> provideEventSubject(ReportInteractor instance) {
        return Preconditions.checkNotNull(instance.getSubjectInstance(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
