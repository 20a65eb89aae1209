/*
 * Sends analytics events for the phone-state permission flow. The three public track methods fix
 * the source to welcome_page and the target to permission_page_target. They pass through
 * trackWithDefaults$default, which blanks the arguments its mask marks as unused, and then into
 * sendTrace. sendTrace wraps the values in four function objects for page info, page type, click
 * and target, and hands them to one TrackBuilder. The single INSTANCE is used by
 * PhonePermissionChecker, DenyCallback and the dialog callbacks.
 */
package app.login.permission;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import com.lorvodex.utils.core.PermissionUtils;

import tracker.model.TrackBuilder;

import kotlin.jvm.internal.Intrinsics;

import tracker.model.ActionType2;
import tracker.model.FeedSource2;
import tracker.model.TargetType;

public final class PermissionTracker {

    public static final PermissionTracker INSTANCE = new PermissionTracker();

    public final void trackPermissionPage(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        // page index: 2 granted, 3 denied, 4 denied without rationale
        trackWithDefaults$default(this, FeedSource2.welcome_page, TargetType.permission_page_target, ActionType2.click, "IMEI_SYSTEM", PermissionUtils.isGranted(new String[]{PhonePermissionChecker.PHONE_PERMISSION}) ? 2 : ActivityCompat.shouldShowRequestPermissionRationale(activity, PhonePermissionChecker.PHONE_PERMISSION) ? 3 : 4, (String) null, 32, (Object) null);
    }

    public final void trackModalShow(String pageName) {
        Intrinsics.checkParameterIsNotNull(pageName, "pageName");
        // Mask 24 clears both the page name and the index, so the event carries only pageName, and
        // it carries it as the target id, for example IMEI_APP or IMEI_SYSTEM.
        trackWithDefaults$default(this, FeedSource2.welcome_page, TargetType.permission_page_target, ActionType2.modal_show, (String) null, 0, pageName, 24, (Object) null);
    }

    public final void trackImeiApp(boolean granted) {
        FeedSource2 feedSource2 = FeedSource2.welcome_page;
        TargetType targetType = TargetType.permission_page_target;
        ActionType2 actionType2 = ActionType2.click;
        // granted true gives page index 2 and false gives 3; mask 32 leaves the target id null.
        trackWithDefaults$default(this, feedSource2, targetType, actionType2, "IMEI_APP", granted ? 2 : 3, (String) null, 32, (Object) null);
    }

    /**
     * Bit 8 nulls str, bit 16 zeroes i and bit 32 nulls str2, whatever was passed in. For example,
     * mask 24 turns (IMEI_APP, 5, x) into (null, 0, x). obj is never read.
     */
    public static void trackWithDefaults$default(PermissionTracker permissionTracker, FeedSource2 feedSource2, TargetType targetType, ActionType2 actionType2, String str, int i, String str2, int i2, Object obj) {
        if ((i2 & 8) != 0) {
            str = null;
        }
        if ((i2 & 16) != 0) {
            i = 0;
        }
        if ((i2 & 32) != 0) {
            str2 = null;
        }
        permissionTracker.sendTrace(feedSource2, targetType, actionType2, str, i, str2);
    }

    public final void sendTrace(FeedSource2 feedSource2, TargetType targetType, ActionType2 actionType2, String str, int i, String str2) {
        // A fresh TrackBuilder is made for each event, so nothing carries over between calls; all
        // four builders are attached before track sends the event.
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.pageInfo(new PageInfoBuilder(str, i));
        trackBuilder.pageType(new PageTypeBuilder(feedSource2));
        trackBuilder.click(new ClickBuilder(targetType, actionType2));
        trackBuilder.target(new TargetBuilder(str2));
        trackBuilder.track();
    }
}
