/*
 * A single-method callback: implementers supply onRefresh, which takes nothing and returns
 * nothing.
 */
package app.cache.callback;

public interface RefreshListener {
    /**
     * 刷新
     */
    public void onRefresh();

}
