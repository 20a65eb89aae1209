/*
 * Records a successful API call for a fixed endpoint when it is used as the success consumer of a
 * request. The elapsed time is measured from the start time given to the constructor. ChatManager
 * subscribes it to the mentions request made through MsgServices.
 */
package chat.manager;

import app.chat.util.ImFeatureSwitch;
import app.core.apm.tracker.ApiTracker;

import io.reactivex.functions.Consumer;

public final class ApiSuccessTracker<T> implements Consumer<Object> {
    public final String endpoint;
    public final long startTime;

    @Override
    public final void accept(Object it) {
        ApiTracker tracker = ApiTracker.Companion.getInstance();
        if (tracker != null) {
            // Elapsed time is measured when the item arrives, so it covers the whole request.
            // Nothing is recorded when no tracker instance exists.
            tracker.trackApi(endpoint, System.currentTimeMillis() - startTime, 0, 200, 0, false, ImFeatureSwitch.isApiViaSocket());
        }
    }

    public ApiSuccessTracker(String endpoint, long startTime) {
        super();
        this.endpoint = endpoint;
        this.startTime = startTime;
    }
}
