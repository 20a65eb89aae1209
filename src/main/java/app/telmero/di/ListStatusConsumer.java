/*
 * Reports the outcome of each nearby list result to the error tracker, with no throwable and the
 * refresh type given at construction.
 */
package app.telmero.di;

import com.google.gson.JsonObject;

import java.util.List;

import app.explore.feed.model.RefreshType;
import app.explore.feed.track.NearbyRequestErrorTracker;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ListStatusConsumer<T> implements Consumer<List<? extends JsonObject>> {
    public final RefreshType refreshType;

    public ListStatusConsumer(RefreshType refreshType) {
        this.refreshType = refreshType;
    }

    @Override
    public final void accept(List<? extends JsonObject> list) {
        // A null list throws here, before any status is chosen or reported.
        Intrinsics.checkExpressionValueIsNotNull((Object) list, "it");
        // Status 2 for an empty result, 1 otherwise
        NearbyRequestErrorTracker.INSTANCE.reportNearbyRequestError(list.isEmpty() ? 2 : 1, null, this.refreshType);
    }
}
