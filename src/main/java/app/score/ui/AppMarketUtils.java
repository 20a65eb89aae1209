/*
 * Opens this app's page in an app store through VIEW intents. openAppMarket tries the store's
 * comments page first, then, on devices whose manufacturer matches, that vendor's store app, and
 * otherwise the store details page. Each opener returns whether startActivity succeeded, catching
 * the exception when no activity handles the intent.
 */
package app.score.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.lorvodex.utils.core.MarketAvailableUtils;

public class AppMarketUtils {
    public static boolean isSamsung() {
        String str = Build.MANUFACTURER;
        // A null or empty manufacturer gives false; otherwise the match is a case-insensitive
        // substring test.
        return !TextUtils.isEmpty(str) && str.toLowerCase().contains("samsung");
    }

    public static boolean openMarketComments(Context context) {
        // When the comments page is reported unavailable, this returns false without trying, so
        // openAppMarket falls through to the other stores.
        if (!MarketAvailableUtils.canOpenMarketComments()) {
            return false;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("market://comments?id=");
        sb.append(context.getPackageName());
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(sb.toString()));
        // NEW_TASK lets the activity start from a non-Activity context such as the Application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory("android.intent.category.BROWSABLE");
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean openMarketDetails(Context context) {
        StringBuilder sb = new StringBuilder();
        sb.append("market://details?id=");
        sb.append(context.getPackageName());
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(sb.toString()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean openSamsungStore(Context context) {
        StringBuilder sb = new StringBuilder();
        sb.append("http://www.samsungapps.com/appquery/appDetail.as?appId=");
        sb.append(context.getPackageName());
        Uri parse = Uri.parse(sb.toString());
        Intent intent = new Intent();
        // The intent names an explicit component, so it fails with ActivityNotFoundException when
        // that store app is absent; only that exception is caught here.
        intent.setClassName("com.sec.android.app.samsungapps", "com.sec.android.app.samsungapps.Main");
        intent.setData(parse);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * On a matching manufacturer, a failed vendor-store launch returns false without trying the
     * details page; the outer catch turns any other exception into false.
     */
    public static boolean openAppMarket(Context context) {
        try {
            if (openMarketComments(context)) {
                return true;
            }
            if (isSamsung()) {
                return openSamsungStore(context);
            }
            return openMarketDetails(context);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
