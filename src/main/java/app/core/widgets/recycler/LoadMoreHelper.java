/*
 * Wraps a RecyclerView scroll listener in an Observable. Subscribing adds the listener, and
 * disposing removes it. Each scroll that leaves the lowest visible row near the end emits one
 * Unit. The layout manager is read on every scroll, so a manager set after subscribing is still
 * used.
 */
package app.core.widgets.recycler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Load-more signal of a list: emits when the list is scrolled to within {@code threshold} rows of
 * its end while {@code canLoad} says no load is running.
 */
public final class LoadMoreHelper {
    private LoadMoreHelper() {
    }

    public static Observable<Unit> observeLoadMore(RecyclerView recyclerView, int threshold, Function0<Boolean> canLoad) {
        return Observable.create(emitter -> {
            RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView view, int dx, int dy) {
                    RecyclerView.LayoutManager manager = view.getLayoutManager();
                    // Calls with no movement return early, so a layout pass alone never emits.
                    if (manager == null || (dx == 0 && dy == 0)) {
                        return;
                    }
                    int last;
                    if (manager instanceof LinearLayoutManager) {
                        last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
                    } else if (manager instanceof StaggeredGridLayoutManager) {
                        // the lowest row shown: the largest last-visible position over the columns
                        last = -1;
                        for (int position : ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null)) {
                            last = Math.max(last, position);
                        }
                    } else {
                        // Layout managers other than these two report no last position, so they
                        // never emit.
                        return;
                    }
                    // With 50 items and threshold 5, this emits once the last visible position is
                    // 44 or more. Every further scroll step in that zone emits again while canLoad
                    // returns true, so canLoad has to turn false once a load starts.
                    if (last >= manager.getItemCount() - 1 - threshold && canLoad.invoke()) {
                        emitter.onNext(Unit.INSTANCE);
                    }
                }
            };
            recyclerView.addOnScrollListener(listener);
            // Dispose removes this exact listener instance, which leaves the RecyclerView's other
            // listeners in place.
            emitter.setCancellable(() -> recyclerView.removeOnScrollListener(listener));
        });
    }
}
