/*
 * Supplies the event subject by calling the scope module's createEventSubject on each get, and
 * throws with the message below on null. Under the component's DoubleCheck wrapper it yields one
 * subject per component, which serves both getEventSubject and the controller's eventEmitter.
 */
package app.report.select;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportSubjectFactory implements Factory<io.reactivex.subjects.PublishSubject<Object>> {
    public final ReportSelectBuilder.ReportSelectScope module;

    public ReportSubjectFactory(ReportSelectBuilder.ReportSelectScope module) {
        this.module = module;
    }

    @Override
    public io.reactivex.subjects.PublishSubject<Object> get() {
        return provideEventSubject(module);
    }

    public static ReportSubjectFactory create(ReportSelectBuilder.ReportSelectScope module) {
        return new ReportSubjectFactory(module);
    }

    public static io.reactivex.subjects.PublishSubject<Object> provideEventSubject(ReportSelectBuilder.ReportSelectScope instance) {
        return Preconditions.checkNotNull(instance.createEventSubject(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
