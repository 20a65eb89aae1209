package lib.app.utils.screen;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.lorvodex.utils.XYUtilsCenter;

/** Screen sizes and dp/sp to px conversion on the application's display metrics. */
public final class ScreenUtils2 {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ScreenUtils2() {
    }

    private static DisplayMetrics metrics() {
        return XYUtilsCenter.getApp().getResources().getDisplayMetrics();
    }

    public static Context getAppContext() {
        return XYUtilsCenter.getApp();
    }

    public static int dpToPx(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics()));
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static int dp(float dp) {
        return dpToPx(dp);
    }

    public static int spToPx(float sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics()));
    }

    public static int sp2px(float sp) {
        return spToPx(sp);
    }

    public static int sp(float sp) {
        return spToPx(sp);
    }

    public static int dimenToPx(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    public static int screenWidth() {
        return getScreenWidth();
    }

    public static int screenHeight() {
        return getScreenHeight();
    }

    /** The status bar's height from the framework's dimension, 0 where it has none. */
    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int getStatusBarHeight(Activity activity) {
        return getStatusBarHeight((Context) activity);
    }

    /** The default offset of a pulled list: 64dp. */
    public static int getDefaultOffset() {
        return dpToPx(64f);
    }

    /** A bottom sheet opens to two thirds of the screen height. */
    public static int bottomSheetPeekHeight() {
        return getScreenHeight() * 2 / 3;
    }

    /** Runs the task on the main thread after the delay in milliseconds. */
    public static void postDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }
}
