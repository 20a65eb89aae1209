package chat.header.notification;

import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A tap on the header's notification bar: the tapped view, whether notifications are on (by default off: the bar
 * shows only while they are) and the page name the tap is tracked under ("ok", "other").
 */
public final class NotificationClickInfo {
    private final View view;
    private final boolean enabled;
    private final String trackPage;

    public NotificationClickInfo(View view, boolean enabled, String trackPage) {
        this.view = view;
        this.enabled = enabled;
        this.trackPage = trackPage;
    }

    /** mask bit 2: enabled takes its default (false). */
    public NotificationClickInfo(View view, boolean enabled, String trackPage, int mask, DefaultConstructorMarker marker) {
        this(view, (mask & 2) != 0 ? false : enabled, trackPage);
    }

    public View view() {
        return view;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String trackPage() {
        return trackPage;
    }
}
