package app.common.utils.display;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

import lib.app.utils.screen.ScreenUtils2;
import lib.core.skin.SkinManager;

/** Screen sizes, dp conversion and the status bar set-up of full-screen activities. */
public final class ScreenUtils {
    public static final ScreenUtils INSTANCE = new ScreenUtils();
    public static final ScreenUtils Companion = INSTANCE;

    private ScreenUtils() {
    }

    public static int dpToPx(float dp) {
        return ScreenUtils2.dpToPx(dp);
    }

    public static int dp2px(float dp) {
        return ScreenUtils2.dpToPx(dp);
    }

    public static int dp(float dp) {
        return ScreenUtils2.dpToPx(dp);
    }

    /** Short form of {@link #dpToPx(float)}. */
    public static int a(float dp) {
        return ScreenUtils2.dpToPx(dp);
    }

    public static int getScreenWidth() {
        return ScreenUtils2.getScreenWidth();
    }

    public static int getScreenHeight() {
        return ScreenUtils2.getScreenHeight();
    }

    public static int getStatusBarHeight(Context context) {
        return ScreenUtils2.getStatusBarHeight(context);
    }

    public static int statusBarHeight() {
        return ScreenUtils2.getStatusBarHeight(ScreenUtils2.getAppContext());
    }

    /**
     * Draws the activity under a transparent status bar, with dark status icons on the light skin
     * and light ones on the dark skin.
     */
    @SuppressWarnings("deprecation")
    public void setup(Activity activity) {
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (!SkinManager.getInstance().isDark()) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    public void applyTo(Activity activity) {
        setup(activity);
    }
}
