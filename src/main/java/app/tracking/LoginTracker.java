/*
 * Reports login and onboarding timing, and errors, as custom APM events. Each start method records
 * a start timestamp, makes sure a session id is loaded, and sends a start event tagged with the
 * session and device ids. The matching end method sends a cost event with the time since that
 * start, then an end event with the same tags. State lives in static fields shared by INSTANCE and
 * trackError, so a start must come before its end for the duration to be meaningful.
 */
package app.tracking;

import java.util.HashMap;
import java.util.List;

import app.core.account.AccountManager;
import app.apm.ApmEventTracker.ApmEventDetail;
import app.apm.ApmEventTracker;
import app.apm.ApmEventType;
import app.modules.utils.common.DeviceInfo;
import app.modules.utils.common.TimeUtils;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LoginTracker {

    public static final LoginTracker INSTANCE = new LoginTracker();

    /**
     * Empty until refreshSessionId fetches one. After that it is kept for the life of the process,
     * because refreshSessionId only fetches while the id is empty.
     */
    public static String sessionId = "";

    /**
     * Read once when the class loads and sent unchanged with every start and end event.
     */
    public static String deviceId = DeviceInfo.getDeviceId();

    /**
     * Zero until trackLoginStart runs; trackLoginEnd measures from this value, so an end without a
     * start is measured against zero.
     */
    public static long loginStartTime;

    /**
     * Follows the same rule as loginStartTime, paired with trackOnBoardingStart and
     * trackOnBoardingEnd.
     */
    public static long onBoardingStartTime;

    public static final void trackError(String name, Throwable th) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        // only the first line of the exception's text is reported
        String exceptionLine;
        String text;
        List<String> lines;
        // For example, an IOException whose message has the two lines "a" and "b" has a toString
        // of "java.io.IOException: a" followed by "b", so only "java.io.IOException: a" is sent. A
        // null throwable sends null under the exception key.
        if (th != null && (text = th.toString()) != null && (lines = StringsKt.lines(text)) != null) {
            exceptionLine = lines.get(0);
        } else {
            exceptionLine = null;
        }
        new ApmEventTracker().setEventType(ApmEventType.CUSTOM_EVENT_TRACE)
                .setEventDetail(new ApmEventDetail()
                        .setEventName(name).setExtras(MapsKt.mapOf(TuplesKt.to("exception", exceptionLine))))
                .track();
    }

    public final void trackLoginStart() {
        loginStartTime = System.currentTimeMillis();
        // Runs after the timestamp is set and before the extras are built, so the start event
        // carries whatever session id is current after the fetch.
        refreshSessionId();
        HashMap<String, String> extras = new HashMap<>();
        extras.put("sessionId", sessionId);
        extras.put("deviceId", deviceId);
        new ApmEventTracker().setEventType(ApmEventType.CUSTOM_EVENT_TRACE)
                .setEventDetail(new ApmEventDetail()
                        .setEventName("login_start").setExtras(extras)).track();
    }

    public final void trackOnBoardingStart() {
        onBoardingStartTime = System.currentTimeMillis();
        refreshSessionId();
        HashMap<String, String> extras = new HashMap<>();
        extras.put("sessionId", sessionId);
        extras.put("deviceId", deviceId);
        new ApmEventTracker().setEventType(ApmEventType.CUSTOM_EVENT_TRACE)
                .setEventDetail(new ApmEventDetail()
                        .setEventName("onBoarding_start").setExtras(extras)).track();
    }

    public final void trackLoginEnd() {
        // Computed before either event is sent. Nothing resets the start time, so calling end
        // twice measures both calls from the same start.
        long elapsedTime = TimeUtils.elapsedTime(System.currentTimeMillis(), loginStartTime, 1);
        new ApmEventTracker().setEventType(ApmEventType.CUSTOM_EVENT_TRACE)
                .setEventDetail(new ApmEventDetail()
                        .setDuration(elapsedTime).setEventName("login_cost")).track();
        // The end event reuses sessionId as it stands and does not refresh it.
        HashMap<String, String> extras = new HashMap<>();
        extras.put("sessionId", sessionId);
        extras.put("deviceId", deviceId);
        new ApmEventTracker().setEventType(ApmEventType.CUSTOM_EVENT_TRACE)
                .setEventDetail(new ApmEventDetail()
                        .setEventName("login_end").setExtras(extras)).track();
    }

    public final void trackOnBoardingEnd() {
        // Mirrors trackLoginEnd, using the onboarding start time and the onBoarding event names.
        long elapsedTime = TimeUtils.elapsedTime(System.currentTimeMillis(), onBoardingStartTime, 1);
        new ApmEventTracker().setEventType(ApmEventType.CUSTOM_EVENT_TRACE)
                .setEventDetail(new ApmEventDetail()
                        .setDuration(elapsedTime).setEventName("onBoarding_cost")).track();
        HashMap<String, String> extras = new HashMap<>();
        extras.put("sessionId", sessionId);
        extras.put("deviceId", deviceId);
        new ApmEventTracker().setEventType(ApmEventType.CUSTOM_EVENT_TRACE)
                .setEventDetail(new ApmEventDetail()
                        .setEventName("onBoarding_end").setExtras(extras)).track();
    }

    public final void refreshSessionId() {
        // Only an empty id triggers a fetch, so a login start and a later onboarding start share
        // one session id; the fetched value is stored as it is.
        if (sessionId.length() == 0) {
            sessionId = AccountManager.INSTANCE.getSession().getSessionId();
        }
    }
}
