/*
 * Turns a failed chat-list request into a false result after recording it. ChatManager installs it
 * with onErrorReturn, so the chat Observable always ends with a boolean rather than an error. The
 * duration is measured from the start time given at construction.
 */
package chat.manager;

import com.lorvodex.skynet.utils.ServerError;

import app.chat.util.ImFeatureSwitch;
import app.core.apm.tracker.ApiTracker;
import lib.common.chat.monitor.ErrorLogger;

import io.reactivex.functions.Function;

import retrofit2.HttpException;

public final class ChatsErrorHandler<T, R> implements Function<Throwable, Boolean> {
    public final long startTime;

    public final boolean reportChatsError(Throwable it) {
        // HTTP failures are tracked with flag 1 and the response code. Server errors are tracked
        // with flag 0 and the server's error code. Any other throwable is only logged. Both checks
        // are independent, and every error reaches the log.
        if (it instanceof HttpException) {
            ApiTracker tracker = ApiTracker.Companion.getInstance();
            if (tracker != null) {
                tracker.trackApi("/api/im/v3/chats", System.currentTimeMillis() - this.startTime, 1, ((HttpException) it).code(), 0, false, ImFeatureSwitch.isApiViaSocket());
            }
        }

        if (it instanceof ServerError) {
            ApiTracker serverErrorTracker = ApiTracker.Companion.getInstance();
            if (serverErrorTracker != null) {
                serverErrorTracker.trackApi("/api/im/v3/chats", System.currentTimeMillis() - this.startTime, 0, ((ServerError) it).getErrorCode(), 0, false, ImFeatureSwitch.isApiViaSocket());
            }
        }

        ErrorLogger.log("ChatManager", it.toString());
        // Always false, which is the value loadChats2 emits for any failure.
        return false;
    }

    @Override
    public Boolean apply(Throwable it) {
        return this.reportChatsError(it);
    }

    public ChatsErrorHandler(long startTime) {
        super();
        this.startTime = startTime;
    }
}
