package lib.common.utils.device;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Whether the device has an app market (an app that opens market:// links), which the follow feed's live card asks
 * before it plays a live (without a market it shows the live's cover instead). Written from that call.
 */
public final class MarketAvailableUtils {
    private MarketAvailableUtils() {
    }

    public static boolean isAvailable(Context context) {
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        return !context.getPackageManager().queryIntentActivities(market, 0).isEmpty();
    }
}
