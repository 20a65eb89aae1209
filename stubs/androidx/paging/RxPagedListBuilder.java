package androidx.paging;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Stand-in for androidx.paging:paging-rxjava2's RxPagedListBuilder (that artifact is not served):
 * each subscription builds a PagedList from a new DataSource of the factory, its first load asked while building, later
 * pages on a background thread, notifying on the main thread, and emits it. It is built and emitted on the main thread
 * (the real builder builds on its fetch thread and emits on the main thread), so whoever takes the list handles it
 * before the first load's answer, also posted to the main thread, can come.
 */
public final class RxPagedListBuilder<Key, Value> {
    private final DataSource.Factory<Key, Value> factory;
    private final PagedList.Config config;

    public RxPagedListBuilder(DataSource.Factory<Key, Value> factory, PagedList.Config config) {
        this.factory = factory;
        this.config = config;
    }

    public Observable<PagedList<Value>> buildObservable() {
        final Handler main = new Handler(Looper.getMainLooper());
        final Executor notify = main::post;
        final Executor fetch = Executors.newSingleThreadExecutor();
        return Observable.fromCallable(() -> new PagedList.Builder<Key, Value>(factory.create(), config)
                .setNotifyExecutor(notify)
                .setFetchExecutor(fetch)
                .build()).subscribeOn(AndroidSchedulers.mainThread());
    }
}
