/*
 * Runs the stored refresh action on every pull-to-refresh callback from the swipe-refresh widget
 * and ignores whatever the action returns.
 */
package app.telmero.di;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.functions.Function0;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Function0 refreshAction;

    public RefreshListener(boolean enabled, Function0 refreshAction) {
        this.refreshAction = refreshAction;
    }

    public final void onRefresh() {
        this.refreshAction.invoke();
    }
}
