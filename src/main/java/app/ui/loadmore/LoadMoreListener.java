/*
 * Single-method callback interface; implementers act in onLastItemVisible, which takes no
 * arguments.
 */
package app.ui.loadmore;

public interface LoadMoreListener {

    void onLastItemVisible();
}
