/*
 * Records a successful API call with ApiTracker as an RxJava consumer, timed from startTime,
 * whatever value was emitted.
 */
package chat.manager;

import app.core.apm.tracker.ApiTracker;
import app.chat.util.ImFeatureSwitch;

import io.reactivex.functions.Consumer;

public final class DetectSuccessTracker<T> implements Consumer<Object> {
    public final String apiName;
    public final long startTime;

    public DetectSuccessTracker(String apiName, long startTime) {
        this.apiName = apiName;
        this.startTime = startTime;
    }

    @Override
    public final void accept(Object obj) {
        ApiTracker tracker = ApiTracker.instance.getTracker();
        if (tracker != null) {
            // The emitted value is ignored. Success is reported as code 200 with 0 as the second
            // code and false in the sixth argument.
            tracker.track(apiName, System.currentTimeMillis() - startTime, 0, 200, 0, false, ImFeatureSwitch.isApiViaSocket());
        }
    }
}
