/*
 * Wraps a SwipeRefreshLayout in a new RefreshObservable; each call creates a fresh observable, and
 * nothing is attached to the layout until it is subscribed.
 */
package app.refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshesKt {
    public static final Observable<Unit> refreshes(SwipeRefreshLayout swipeRefreshLayout) {
        Intrinsics.checkParameterIsNotNull(swipeRefreshLayout, "$this$refreshes");
        return new RefreshObservable(swipeRefreshLayout);
    }
}
