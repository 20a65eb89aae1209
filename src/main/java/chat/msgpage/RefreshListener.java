/*
 * Adapts a Kotlin no-argument function to SwipeRefreshLayout's refresh callback. The spinner keeps
 * showing until the action's code calls setRefreshing(false).
 */
package chat.msgpage;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.functions.Function0;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Function0 refreshAction;

    public RefreshListener(Function0 refreshAction) {
        this.refreshAction = refreshAction;
    }

    /**
     * Runs the stored action once per pull and ignores its return value.
     */
    public final void onRefresh() {
        this.refreshAction.invoke();
    }
}
