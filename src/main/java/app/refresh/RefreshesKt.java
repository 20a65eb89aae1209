package app.refresh;

import com.lorvodex.matrix.profile.view.SwipeRefreshLayout;

import o.a.Observable;

import p.Unit;
import p.z.c.Intrinsics;

public final class RefreshesKt {
    /**
     * Each subscription attaches its own refresh listener to the layout.
     */
    public static final Observable<Unit> refreshes(SwipeRefreshLayout swipeRefreshLayout) {
        Intrinsics.b(swipeRefreshLayout, "$this$refreshes");
        return new RefreshObservable(swipeRefreshLayout);
    }
}
