/*
 * Reports how long a successful load took, measured from a start time taken when the reporter is
 * built.
 */
package chat.msgcache;

import com.lorvodex.chatbase.db.entity.CommonChat;

import java.util.ArrayList;

import app.core.apm.tracker.ApiTracker;

import io.reactivex.functions.Consumer;

public final class LoadSuccessReporter<T> implements Consumer<ArrayList<CommonChat>> {
    public final long startTime;

    public LoadSuccessReporter(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public final void accept(ArrayList<CommonChat> arrayList) {
        ApiTracker apiTracker = ApiTracker.instance.get();
        if (apiTracker != null) {
            apiTracker.report(System.currentTimeMillis() - startTime, 0, "api");
        }
    }
}
