package lib.shared.router.util;

import android.content.Intent;

import com.lorvodex.android.xhscomm.router.Routers;

/** What a screen opened by a link reads from its intent. */
public final class RouteHelper {
    public static final RouteHelper INSTANCE = new RouteHelper();

    private RouteHelper() {
    }

    /** The link the screen was opened with (the key_raw_url extra), empty when there is none. */
    public final String getUrl(Intent intent) {
        String url = intent.getStringExtra(Routers.KEY_RAW_URL);
        return url == null ? "" : url;
    }
}
