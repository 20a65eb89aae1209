package app.report.select;

import m.c.Factory;
import m.c.Preconditions;

/**
 * Supplies the event subject from the module's createEventSubject(). It is cached by DoubleCheck
 * in the component.
 */
public final class ReportSubjectFactory implements Factory<o.a.q0.c<Object>> {
    public final ReportSelectBuilder.ReportSelectScope module;

    public ReportSubjectFactory(ReportSelectBuilder.ReportSelectScope module) {
        this.module = module;
    }

    @Override
    public o.a.q0.c<Object> get() {
        return provideEventSubject(module);
    }

    public static ReportSubjectFactory create(ReportSelectBuilder.ReportSelectScope module) {
        return new ReportSubjectFactory(module);
    }

    /**
     * A null subject throws immediately.
     */
    public static o.a.q0.c<Object> provideEventSubject(ReportSelectBuilder.ReportSelectScope instance) {
        return Preconditions.checkNotNull(instance.createEventSubject(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
