package app.tracking;

import android.app.Activity;

import java.util.HashMap;

import com.lorvodex.account.entities.UserInfo;

import app.apm.ApmEventTracker.ApmEventDetail;
import app.apm.ApmEventTracker;
import app.apm.ApmEventType;

/**
 * Records that a page finished: which activity closed, and for which signed-in user, as a custom
 * APM trace event (the same kind LoginTracker sends).
 */
public final class TrackingHelper {

    private TrackingHelper() {
    }

    public static void onActivityFinish(Activity activity, UserInfo account) {
        HashMap<String, String> extras = new HashMap<>();
        extras.put("page", activity.getClass().getName());
        extras.put("userId", account.getUserid());
        new ApmEventTracker().setEventType(ApmEventType.CUSTOM_EVENT_TRACE)
                .setEventDetail(new ApmEventDetail()
                        .setEventName("activity_finish").setExtras(extras)).track();
    }
}
