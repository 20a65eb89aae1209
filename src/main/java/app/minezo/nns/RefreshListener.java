/*
 * Adapts a Kotlin no-argument function to SwipeRefreshLayout's refresh callback, so
 * FollowPresenter can run the caller's refresh action on each pull.
 */
package app.minezo.nns;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Function0<Unit> refreshAction;

    public RefreshListener(Function0<Unit> refreshAction) {
        this.refreshAction = refreshAction;
    }

    @Override
    public final void onRefresh() {
        this.refreshAction.invoke();
    }
}
