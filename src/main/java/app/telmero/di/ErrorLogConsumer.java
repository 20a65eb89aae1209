/*
 * Reports each error from a nearby request to the error tracker with code 3, the throwable and the
 * refresh type fixed at construction. The report therefore records which kind of refresh failed.
 */
package app.telmero.di;

import app.explore.feed.model.RefreshType;
import app.explore.feed.track.NearbyRequestErrorTracker;
import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer<T> implements Consumer<Throwable> {
    public final RefreshType refreshType;

    public ErrorLogConsumer(RefreshType refreshType) {
        this.refreshType = refreshType;
    }

    @Override
    public final void accept(Throwable th) {
        NearbyRequestErrorTracker.INSTANCE.reportNearbyRequestError(3, th, this.refreshType);
    }
}
