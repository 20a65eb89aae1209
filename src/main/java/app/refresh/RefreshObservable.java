/*
 * Turns pull-to-refresh gestures on a SwipeRefreshLayout into an RxJava stream that emits Unit
 * once per refresh. Subscribing first checks that the caller is on the main thread. If it is, a
 * RefreshListener is created, given to the observer as its disposable, and installed as the
 * layout's refresh listener. Disposing that listener clears the layout's refresh listener again.
 */
package app.refresh;

import android.os.Looper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.disposables.Disposables;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshObservable extends Observable<Unit> {
    public final SwipeRefreshLayout view;

    public RefreshObservable(SwipeRefreshLayout swipeRefreshLayout) {
        Intrinsics.checkParameterIsNotNull(swipeRefreshLayout, "view");
        this.view = swipeRefreshLayout;
    }

    @Override
    public void subscribeActual(Observer<? super Unit> observer) {
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        // Off the main thread, checkMainThread has already sent onSubscribe and onError to the
        // observer, so no listener is installed.
        if (checkMainThread(observer)) {
            RefreshListener refreshListener = new RefreshListener(this.view, observer);
            // onSubscribe runs before the listener is attached, so the observer holds its
            // disposable before any onNext can arrive.
            observer.onSubscribe(refreshListener);
            this.view.setOnRefreshListener(refreshListener);
        }
    }

    /**
     * On the main thread this returns true and leaves the observer alone. Otherwise it gives the
     * observer an empty disposable first, because Observer requires onSubscribe before onError. It
     * then fails the observer with an IllegalStateException naming the current thread, such as
     * "...but was pool-1-thread-1", and returns false.
     */
    public final boolean checkMainThread(Observer<?> observer) {
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            return true;
        }
        observer.onSubscribe(Disposables.empty());
        StringBuilder sb = new StringBuilder();
        sb.append("Expected to be called on the main thread but was ");
        Thread currentThread = Thread.currentThread();
        Intrinsics.checkExpressionValueIsNotNull(currentThread, "Thread.currentThread()");
        sb.append(currentThread.getName());
        observer.onError(new IllegalStateException(sb.toString()));
        return false;
    }

    /**
     * One object serves as both the disposable and the refresh callback for one subscription;
     * MainThreadDisposable runs onDispose on the main thread.
     */
    public static final class RefreshListener extends MainThreadDisposable implements SwipeRefreshLayout.OnRefreshListener {
        public final Observer<? super Unit> observer;
        public final SwipeRefreshLayout view;

        public RefreshListener(SwipeRefreshLayout swipeRefreshLayout, Observer<? super Unit> observer) {
            Intrinsics.checkParameterIsNotNull(swipeRefreshLayout, "view");
            Intrinsics.checkParameterIsNotNull(observer, "observer");
            this.view = swipeRefreshLayout;
            this.observer = observer;
        }

        @Override
        public void onDispose() {
            this.view.setOnRefreshListener(null);
        }

        @Override
        public void onRefresh() {
            // A refresh that arrives after disposal is dropped, so an observer that has
            // unsubscribed never gets onNext.
            if (!isDisposed()) {
                this.observer.onNext(Unit.INSTANCE);
            }
        }
    }
}
