/*
 * Records failed API calls with ApiTracker as an RxJava error consumer. accept hands each
 * Throwable to handleError, which times it from startTime. Only HttpException and ServerError are
 * reported; every other throwable is ignored.
 */
package chat.manager;

import com.lorvodex.skynet.utils.ServerError;

import app.core.apm.tracker.ApiTracker;
import app.chat.util.ImFeatureSwitch;

import io.reactivex.functions.Consumer;

import retrofit2.HttpException;

public final class SysConfigHttpErrorTracker<T> implements Consumer<Throwable> {
    public final String apiName;
    public final long startTime;

    public SysConfigHttpErrorTracker(String apiName, long startTime) {
        this.apiName = apiName;
        this.startTime = startTime;
    }

    /**
     * Each branch re-reads the tracker and does nothing when none is installed. For example,
     * startTime 3000 with a failure at 3150 reports 150 ms.
     */
    public final void handleError(Throwable th) {
        // An HTTP failure passes 1 in the third argument with the HTTP status code, then 0 as the
        // second code and false in the sixth argument.
        if (th instanceof HttpException) {
            ApiTracker tracker = ApiTracker.instance.getTracker();
            if (tracker != null) {
                tracker.track(apiName, System.currentTimeMillis() - startTime, 1, ((HttpException) th).code(), 0, false, ImFeatureSwitch.isApiViaSocket());
            }
        }
        // A ServerError passes 0 in the third argument and its error code, followed by 0.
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
