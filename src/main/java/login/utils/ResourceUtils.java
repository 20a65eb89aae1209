package login.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.core.theme.color.ColorUtils;
import app.core.utils.view.ViewUtils;

/**
 * A colour or drawable of the app's resources, read through the given Context (so in its theme and
 * light/dark configuration).
 */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static int getColor(Context context, int resId) {
        return ColorUtils.getColor(context, resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ViewUtils.getDrawable(context, resId);
    }

    /** The colour in the view's context (the defaults form: bit 1 of mask takes fromSkin false). */
    public static int getColor$default(android.view.View view, int resId, boolean fromSkin, int mask, Object marker) {
        return ViewUtils.getColor$default(view, resId, fromSkin, mask, marker);
    }

    public static String getFormattedString(android.view.View view, int resId, Object[] formatArgs) {
        return ViewUtils.getFormattedString(view, resId, formatArgs);
    }
}
