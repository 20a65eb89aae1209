/*
 * Records each chats response with ApiTracker as an RxJava consumer. It reports elapsed time since
 * startTime under the fixed chats path.
 */
package chat.manager;

import com.lorvodex.chatbase.bean.ChatsBean;

import app.core.apm.model.ApiResponse;
import app.core.apm.tracker.ApiTracker;
import app.chat.util.ImFeatureSwitch;

import io.reactivex.functions.Consumer;

public final class ChatsResultTracker<T> implements Consumer<ApiResponse<ChatsBean>> {
    public final long startTime;

    public ChatsResultTracker(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public final void accept(ApiResponse<ChatsBean> apiResponse) {
        ApiTracker tracker = ApiTracker.instance.getTracker();
        if (tracker != null) {
            String str = "/api/im/v3/chats";
            // Passes 0 in the third argument plus the response's code and errorCode. Nothing is
            // recorded if no tracker is installed.
            tracker.track(str, System.currentTimeMillis() - startTime, 0, apiResponse.getCode(), apiResponse.getErrorCode(), true, ImFeatureSwitch.isApiViaSocket());
        }
    }
}
