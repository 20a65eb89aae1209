package app.core.theme.color;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.lorvodex.utils.XYUtilsCenter;

/**
 * Colours, drawables and strings of the current skin, read from the application's resources
 * (which follow the light/dark configuration), and a few colour helpers.
 */
public final class ColorUtils {
    public static final ColorUtils INSTANCE = new ColorUtils();
    public static final ColorUtils instance = INSTANCE;

    private ColorUtils() {
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(XYUtilsCenter.getApp(), resId);
    }

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }

    public static int resolveColor(int resId) {
        return getColor(resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(XYUtilsCenter.getApp(), resId);
    }

    public static String getString(int resId) {
        return XYUtilsCenter.getApp().getString(resId);
    }

    /** The colour with its alpha set to {@code alpha} (0..1) of opaque. */
    public static int applyAlpha(int color, float alpha) {
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
        return (color & 0x00FFFFFF) | (a << 24);
    }

    /** Parses "#rrggbb" or "#aarrggbb"; anything else gives {@code fallback}. */
    public static int parseColor(String color, int fallback) {
        if (color == null || color.isEmpty()) {
            return fallback;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    /** Parses a colour; an empty or bad one gives transparent. */
    public static int parseColor(String color) {
        return parseColor(color, Color.TRANSPARENT);
    }

    /** The drawable tinted with the colour resource. */
    public static Drawable getTintedDrawable(int drawableRes, int colorRes) {
        Drawable drawable = getDrawable(drawableRes);
        if (drawable == null) {
            return null;
        }
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, getColor(colorRes));
        return wrapped;
    }

    public static void setTintedDrawable(ImageView view, int drawableRes, int colorRes) {
        view.setImageDrawable(getTintedDrawable(drawableRes, colorRes));
    }

    /** Same as {@link #setTintedImage(ImageView, int, int, int)}. */
    public static void setTintedDrawable(ImageView view, int drawableRes, int colorRes, int pressedColorRes) {
        setTintedImage(view, drawableRes, colorRes, pressedColorRes);
    }

    /** Shows the tinted drawable; a non-zero {@code pressedColorRes} tints the pressed state with it. */
    public static void setTintedImage(ImageView view, int drawableRes, int colorRes, int pressedColorRes) {
        if (pressedColorRes == 0) {
            setTintedDrawable(view, drawableRes, colorRes);
            return;
        }
        Drawable drawable = DrawableCompat.wrap(getDrawable(drawableRes).mutate());
        DrawableCompat.setTintList(drawable, new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_pressed}, new int[0]},
                new int[]{getColor(pressedColorRes), getColor(colorRes)}));
        view.setImageDrawable(drawable);
    }

    public static void setTintedImage(ImageView view, int drawableRes, int colorRes) {
        setTintedImage(view, drawableRes, colorRes, 0);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    /** Colours the activity's status bar and window background. */
    public static void applyColor(Activity activity, int color) {
        setStatusBarColor(activity, color);
        activity.getWindow().getDecorView().setBackgroundColor(color);
    }
}
