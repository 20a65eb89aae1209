/*
 * Dagger factory that supplies the lifecycle stream of events paired with an integer by asking the
 * scope module; the component wraps it in DoubleCheck, so the module is asked only once there.
 */
package app.report.item;

import app.report.item.ReportItemBuilder.ReportItemScope;

import app.core.widgets.list.item.base.LifecycleEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import kotlin.Pair;

public final class ItemObservableFactory implements Factory<Observable<Pair<LifecycleEvent, Integer>>> {
    public final ReportItemScope module;

    public ItemObservableFactory(ReportItemScope reportItemScope) {
        this.module = reportItemScope;
    }

    public static ItemObservableFactory create(ReportItemScope reportItemScope) {
        return new ItemObservableFactory(reportItemScope);
    }

    public static Observable<Pair<LifecycleEvent, Integer>> provideLifecycleObservable(ReportItemScope reportItemScope) {
        // Rejects a null stream from the module with NullPointerException; the raw Observable cast
        // only restores the declared generic type.
        return (Observable) Preconditions.checkNotNull(reportItemScope.getLifecycleObservable(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Observable<Pair<LifecycleEvent, Integer>> get() {
        return provideLifecycleObservable(this.module);
    }
}
