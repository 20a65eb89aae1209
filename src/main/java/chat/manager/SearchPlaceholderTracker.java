/*
 * Records a successful search placeholder request made through MsgServices, using the same call as
 * the other success trackers. The elapsed time is measured from the start time given at
 * construction.
 */
package chat.manager;

import app.chat.util.ImFeatureSwitch;
import app.core.apm.tracker.ApiTracker;

import io.reactivex.functions.Consumer;

public final class SearchPlaceholderTracker<T> implements Consumer<Object> {
    public final String endpoint;
    public final long startTime;

    @Override
    public final void accept(Object it) {
        ApiTracker tracker = ApiTracker.Companion.getInstance();
        if (tracker != null) {
            // A success is recorded as 0 with status 200 and the sixth argument false. Nothing is
            // recorded when no tracker instance exists.
            tracker.trackApi(endpoint, System.currentTimeMillis() - startTime, 0, 200, 0, false, ImFeatureSwitch.isApiViaSocket());
        }
    }

    public SearchPlaceholderTracker(String endpoint, long startTime) {
        super();
        this.endpoint = endpoint;
        this.startTime = startTime;
    }
}
