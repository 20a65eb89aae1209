/*
 * Subscribe hook for the interest-data fetch that posts ProgressEvent(true).
 * HideFollowLoadingAction posts the matching false when the fetch terminates.
 */
package app.login.interest2;

import app.login.interest.event.ProgressEvent;
import app.util.bus.EventBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ShowFollowLoadingConsumer<T> implements Consumer<Disposable> {
    public static final ShowFollowLoadingConsumer instance = new ShowFollowLoadingConsumer();

    public final void showLoading(Disposable it) {
        EventBus.INSTANCE.post(new ProgressEvent(true));
    }

    @Override
    public void accept(Disposable it) {
        // Runs when the fetch is subscribed, before any item is emitted.
        showLoading(it);
    }
}
