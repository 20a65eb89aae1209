/*
 * Records failed API calls with ApiTracker as an RxJava error consumer. accept passes each
 * Throwable to handleError, which measures the time since startTime. Only HttpException and
 * ServerError are reported; any other throwable records nothing.
 */
package chat.manager;

import com.lorvodex.skynet.utils.ServerError;

import app.core.apm.tracker.ApiTracker;
import app.chat.util.ImFeatureSwitch;

import io.reactivex.functions.Consumer;

import retrofit2.HttpException;

public final class ApiHttpErrorTracker<T> implements Consumer<Throwable> {
    public final String apiName;
    public final long startTime;

    public ApiHttpErrorTracker(String apiName, long startTime) {
        this.apiName = apiName;
        this.startTime = startTime;
    }

    /**
     * Each branch re-reads the tracker and skips the report when none is installed. The elapsed
     * time is now minus startTime, so a call started at 1000 ms that fails at 1250 ms reports 250.
     */
    public final void handleError(Throwable th) {
        // An HTTP failure passes 1 in the third argument and the HTTP status code, with 0 as the
        // second code and false in the sixth argument.
        if (th instanceof HttpException) {
            ApiTracker tracker = ApiTracker.instance.getTracker();
            if (tracker != null) {
                tracker.track(apiName, System.currentTimeMillis() - startTime, 1, ((HttpException) th).code(), 0, false, ImFeatureSwitch.isApiViaSocket());
            }
        }
        // A ServerError passes 0 in the third argument and its own error code, followed by 0.
        if (th instanceof ServerError) {
            ApiTracker tracker2 = ApiTracker.instance.getTracker();
            if (tracker2 != null) {
                tracker2.track(apiName, System.currentTimeMillis() - startTime, 0, ((ServerError) th).getErrorCode(), 0, false, ImFeatureSwitch.isApiViaSocket());
            }
        }
    }

    @Override
    public void accept(Throwable th) {
        handleError(th);
    }
}
