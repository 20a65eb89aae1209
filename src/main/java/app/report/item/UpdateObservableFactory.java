/*
 * Dagger factory that reads the item update stream from the scope module; each Triple holds a
 * position supplier, a ReportTypeItem and an extra object, matching the parameters of
 * ReportItemController.onBindData.
 */
package app.report.item;

import app.report.item.ReportItemBuilder.ReportItemScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import kotlin.Triple;
import kotlin.jvm.functions.Function0;

public final class UpdateObservableFactory implements Factory<Observable<Triple<Function0<Integer>, ReportTypeItem, Object>>> {
    public final ReportItemScope module;

    public UpdateObservableFactory(ReportItemScope reportItemScope) {
        this.module = reportItemScope;
    }

    public static UpdateObservableFactory create(ReportItemScope reportItemScope) {
        return new UpdateObservableFactory(reportItemScope);
    }

    public static Observable<Triple<Function0<Integer>, ReportTypeItem, Object>> provideUpdateObservable(ReportItemScope reportItemScope) {
        // A null stream from the module throws NullPointerException; the component caches the
        // first result through DoubleCheck, so later lookups there do not reach the module.
        return (Observable) Preconditions.checkNotNull(reportItemScope.getUpdateObservable(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Observable<Triple<Function0<Integer>, ReportTypeItem, Object>> get() {
        return provideUpdateObservable(this.module);
    }
}
