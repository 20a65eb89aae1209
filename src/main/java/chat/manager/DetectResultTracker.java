/*
 * Records each API response given to this RxJava consumer with ApiTracker. It reports the time
 * since startTime under apiName.
 */
package chat.manager;

import app.core.apm.model.ApiResponse;
import app.core.apm.tracker.ApiTracker;
import app.chat.util.ImFeatureSwitch;

import io.reactivex.functions.Consumer;

public final class DetectResultTracker<T> implements Consumer<ApiResponse<Object>> {
    public final String apiName;
    public final long startTime;

    public DetectResultTracker(String apiName, long startTime) {
        this.apiName = apiName;
        this.startTime = startTime;
    }

    @Override
    public final void accept(ApiResponse<Object> apiResponse) {
        ApiTracker tracker = ApiTracker.instance.getTracker();
        if (tracker != null) {
            // Sends 0 in the third argument along with the response's code and errorCode, and true
            // in the sixth. Nothing is recorded if no tracker is installed.
            tracker.track(apiName, System.currentTimeMillis() - startTime, 0, apiResponse.getCode(), apiResponse.getErrorCode(), true, ImFeatureSwitch.isApiViaSocket());
        }
    }
}
