/*
 * Supplies the report select presenter by calling the scope module's presenter method on each get,
 * and throws with the message below if it returns null. The component wraps this factory in
 * DoubleCheck, so get on the wrapped provider reaches the module only once per component.
 */
package app.report.select;

import com.lorvodex.matrix.telmero.report.select.ReportSelectPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportSelectPresenterFactory implements Factory<ReportSelectPresenter> {
    public final ReportSelectBuilder.ReportSelectScope module;

    public ReportSelectPresenterFactory(ReportSelectBuilder.ReportSelectScope module) {
        this.module = module;
    }

    @Override
    public ReportSelectPresenter get() {
        return providePresenter(module);
    }

    public static ReportSelectPresenterFactory create(ReportSelectBuilder.ReportSelectScope module) {
        return new ReportSelectPresenterFactory(module);
    }

    public static ReportSelectPresenter providePresenter(ReportSelectBuilder.ReportSelectScope instance) {
        return Preconditions.checkNotNull(instance.presenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
