/*
 * Reports custom trace events to the APM tracker: one event for a failed database open and one
 * recording how long a content display took. Each call builds a fresh tracker, enables it and
 * fires it immediately, so no state is shared between calls.
 */
package app.device;

import java.util.HashMap;
import java.util.Map;

import app.apm.ApmEventTracker;
import app.apm.ApmEventType;

public final class HeyApmTracker {

    public static final HeyApmTracker INSTANCE = new HeyApmTracker();

    /**
     * Sends only the event name, with no properties attached.
     */
    public final void trackDatabaseOpenError() {
        ApmEventTracker mApmEventTracker = new ApmEventTracker();
        mApmEventTracker.setEventType(ApmEventType.CUSTOM_EVENT_TRACE);
        mApmEventTracker.setEnabled(true);
        ApmEventTracker.ApmEventDetail eventDetail = new ApmEventTracker.ApmEventDetail();
        eventDetail.setEventName("hey_database_open_error");
        mApmEventTracker.setEventDetail(eventDetail);
        mApmEventTracker.track();
    }

    public final void trackHeyShow(long showTime, String heyType, boolean isFirst) {
        // Nothing is tracked for an empty type or a show time of zero or less.
        if (heyType.length() != 0) {
            if (showTime <= 0L) {
                return;
            }

            Map<String, String> properties = new HashMap<>();
            properties.put("HeyType", heyType);
            // The show type property distinguishes a first show from a later one.
            if (isFirst) {
                properties.put("HeyShowType", "HeyShowFirst");
            } else {
                properties.put("HeyShowType", "HeyShowIn");
            }

            // The time is stored as its decimal string, since the properties map holds strings
            // only.
            properties.put("HeyShowTime", String.valueOf(showTime));

            StringBuilder builder = new StringBuilder();
            builder.append("HeyType : ");
            builder.append(heyType);
            builder.append("; HeyShowType: ");
            // The log line prints the raw boolean, while the tracked property holds the label
            // chosen above.
            builder.append(isFirst);
            builder.append("; HeyShowTime ");
            builder.append(showTime);

            HeyLog.logChained("HeyAPMTrackerUtil", builder.toString());

            ApmEventTracker mApmEventTracker = new ApmEventTracker();
            mApmEventTracker.setEventType(ApmEventType.CUSTOM_EVENT_TRACE);
            mApmEventTracker.setEnabled(true);
            ApmEventTracker.ApmEventDetail eventDetail = new ApmEventTracker.ApmEventDetail();
            eventDetail.setEventName("hey_detail_show_time");
            eventDetail.setProperties(properties);
            mApmEventTracker.setEventDetail(eventDetail);
            mApmEventTracker.track();
        }
    }
}
