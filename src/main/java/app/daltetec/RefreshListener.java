/*
 * Adapts a Kotlin no-argument function to SwipeRefreshLayout's refresh callback. The function runs
 * once on each pull to refresh, and its Unit result is discarded.
 */
package app.daltetec;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final Function0<Unit> refreshAction;

    public RefreshListener(Function0<Unit> refreshAction2) {
        this.refreshAction = refreshAction2;
    }

    public void onRefresh() {
        this.refreshAction.invoke();
    }
}
