/*
 * Reports RenoException failures of an API call to ApiTracker as an RxJava error consumer, timed
 * from startTime. Other throwables are ignored, as is the case where no tracker is installed.
 */
package chat.manager;

import com.lorvodex.chatbase.reno.RenoException;

import app.core.apm.tracker.ApiTracker;
import app.chat.util.ImFeatureSwitch;

import io.reactivex.functions.Consumer;

public final class DetectRenoErrorTracker<T> implements Consumer<Throwable> {
    public final String apiName;
    public final long startTime;

    public DetectRenoErrorTracker(String apiName, long startTime) {
        this.apiName = apiName;
        this.startTime = startTime;
    }

    public final void handleError(Throwable th) {
        if (th instanceof RenoException) {
            ApiTracker tracker = ApiTracker.instance.getTracker();
            if (tracker != null) {
                // Sends the exception's status and error code, with 1 in the third argument and
                // true in the sixth.
                tracker.track(apiName, System.currentTimeMillis() - startTime, 1, ((RenoException) th).getStatus(), ((RenoException) th).getErrorCode(), true, ImFeatureSwitch.isApiViaSocket());
            }
        }
    }

    @Override
    public void accept(Throwable th) {
        handleError(th);
    }
}
