/*
 * Reports RenoException failures of the chats endpoint to ApiTracker as an RxJava error consumer,
 * timed from startTime. It takes no api name; the endpoint path is fixed.
 */
package chat.manager;

import com.lorvodex.chatbase.reno.RenoException;

import app.core.apm.tracker.ApiTracker;
import app.chat.util.ImFeatureSwitch;

import io.reactivex.functions.Consumer;

public final class ChatsRenoErrorTracker<T> implements Consumer<Throwable> {
    public final long startTime;

    public ChatsRenoErrorTracker(long startTime) {
        this.startTime = startTime;
    }

    public final void handleError(Throwable th) {
        if (th instanceof RenoException) {
            ApiTracker tracker = ApiTracker.instance.getTracker();
            if (tracker != null) {
                // The path is hard-coded, so every instance reports under the same api name.
                // Status and error code come from the exception, with 1 in the third argument.
                String str = "/api/im/v3/chats";
                tracker.track(str, System.currentTimeMillis() - startTime, 1, ((RenoException) th).getStatus(), ((RenoException) th).getErrorCode(), true, ImFeatureSwitch.isApiViaSocket());
            }
        }
    }

    @Override
    public void accept(Throwable th) {
        handleError(th);
    }
}
