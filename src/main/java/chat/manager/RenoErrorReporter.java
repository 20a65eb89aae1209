/*
 * Records failures of a RenoApi request against a fixed endpoint, timed from the start time given
 * to the constructor. ChatManager uses it as the error consumer of the likes request.
 */
package chat.manager;

import com.lorvodex.chatbase.reno.RenoException;

import app.chat.util.ImFeatureSwitch;
import app.core.apm.tracker.ApiTracker;

import io.reactivex.functions.Consumer;

public final class RenoErrorReporter<T> implements Consumer<Throwable> {
    public final String endpoint;
    public final long startTime;

    public final void reportRenoError(Throwable error) {
        // Only RenoException is tracked, with its status, its error code and the sixth argument
        // set to true. Any other error is silently ignored, and because this consumer handles
        // errors, none of them reach the default error handler.
        if (error instanceof RenoException) {
            ApiTracker tracker = ApiTracker.Companion.getInstance();
            if (tracker != null) {
                tracker.trackApi(this.endpoint, System.currentTimeMillis() - this.startTime, 1, ((RenoException) error).getStatus(), ((RenoException) error).getErrorCode(), true, ImFeatureSwitch.isApiViaSocket());
            }
        }

    }

    @Override
    public void accept(Throwable error) {
        this.reportRenoError(error);
    }

    public RenoErrorReporter(String endpoint, long startTime) {
        super();
        this.endpoint = endpoint;
        this.startTime = startTime;
    }
}
