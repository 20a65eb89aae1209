/*
 * Dagger factory that reads the presenter from the scope module; the component memoizes it, so one
 * presenter serves every controller that component injects.
 */
package app.report.item;

import app.report.item.ReportItemBuilder.ReportItemScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the ReportItemPresenter from the scope module; each get() asks the module again.
 */
public final class PresenterFactory implements Factory<ReportItemPresenter> {
    public final ReportItemScope module;

    public PresenterFactory(ReportItemScope reportItemScope) {
        this.module = reportItemScope;
    }

    public static PresenterFactory create(ReportItemScope reportItemScope) {
        return new PresenterFactory(reportItemScope);
    }

    public static ReportItemPresenter providePresenter(ReportItemScope reportItemScope) {
        // A module returning null throws NullPointerException here instead of a null presenter
        // reaching the caller.
        return Preconditions.checkNotNull(reportItemScope.presenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ReportItemPresenter get() {
        return providePresenter(this.module);
    }
}
