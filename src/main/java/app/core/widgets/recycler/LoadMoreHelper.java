package app.core.widgets.recycler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
                    if (!(manager instanceof LinearLayoutManager) || (dx == 0 && dy == 0)) {
                        return;
                    }
                    int last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
                    if (last >= manager.getItemCount() - 1 - threshold && canLoad.invoke()) {
                        emitter.onNext(Unit.INSTANCE);
                    }
                }
            };
            recyclerView.addOnScrollListener(listener);
            emitter.setCancellable(() -> recyclerView.removeOnScrollListener(listener));
        });
    }
}
