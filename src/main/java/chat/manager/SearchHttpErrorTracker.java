/*
 * Records failed API calls with ApiTracker as an RxJava error consumer. accept passes every
 * Throwable to handleError, which times it from startTime. Only HttpException and ServerError are
 * reported; other throwables are left unrecorded.
 */
package chat.manager;

import com.lorvodex.skynet.utils.ServerError;

import app.core.apm.tracker.ApiTracker;
import app.chat.util.ImFeatureSwitch;

import io.reactivex.functions.Consumer;

import retrofit2.HttpException;

public final class SearchHttpErrorTracker<T> implements Consumer<Throwable> {
    public final String apiName;
    public final long startTime;

    public SearchHttpErrorTracker(String apiName, long startTime) {
        this.apiName = apiName;
        this.startTime = startTime;
    }

    /**
     * Each branch fetches the tracker again and skips the report when none exists. For example,
     * startTime 800 with a failure at 1000 reports 200 ms.
     */
    public final void handleError(Throwable th) {
        // An HTTP failure sends 1 in the third argument and the HTTP status code, then 0 as the
        // second code and false in the sixth argument.
        if (th instanceof HttpException) {
            ApiTracker tracker = ApiTracker.instance.getTracker();
            if (tracker != null) {
                tracker.track(apiName, System.currentTimeMillis() - startTime, 1, ((HttpException) th).code(), 0, false, ImFeatureSwitch.isApiViaSocket());
            }
        }
        // A ServerError sends 0 in the third argument and its error code, followed by 0.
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
