package ui.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;

import java.util.Arrays;

import app.base.foundation.skin.ColorUtils;
import app.base.utils.common.StringResources;

import kotlin.jvm.internal.Intrinsics;

/**
 * Resource helpers that read either from the skin via ColorUtils or from the platform resources of
 * the given Context or View.
 */
public final class ViewUtils {
    /**
     * With fromSkin true the context is only null-checked and not used for the lookup.
     */
    public static final int getColor(Context context, int resId, boolean fromSkin) {
        Intrinsics.checkParameterIsNotNull(context, "$this$color");
        if (fromSkin) {
            return ColorUtils.getColor(resId);
        }
        return context.getResources().getColor(resId);
    }

    public static final int getColor(View view, int resId, boolean fromSkin) {
        Intrinsics.checkParameterIsNotNull(view, "$this$color");
        if (fromSkin) {
            return ColorUtils.getColor(resId);
        }
        return view.getResources().getColor(resId);
    }

    /**
     * Default-argument bridge: bit 2 of mask set means fromSkin was omitted and defaults to false.
     */
    public static int getColor$default(View view, int resId, boolean fromSkin, int mask, Object marker) {
        if ((mask & 2) != 0) {
            fromSkin = false;
        }
        return getColor(view, resId, fromSkin);
    }

    /**
     * Throws if the resources return a null drawable, so callers never receive null.
     */
    public static final Drawable getDrawable(Context context, int resId) {
        Intrinsics.checkParameterIsNotNull(context, "$this$drawable");
        Drawable drawable = context.getResources().getDrawable(resId);
        Intrinsics.checkExpressionValueIsNotNull((Object) drawable, "resources.getDrawable(resid)");
        return drawable;
    }

    /**
     * Unlike the Context and View overloads, the non-skin path goes through StringResources rather
     * than a Context.
     */
    public static final String getString(int resId, boolean fromSkin) {
        if (fromSkin) {
            String skinString = ColorUtils.getString(resId);
            Intrinsics.checkExpressionValueIsNotNull((Object) skinString, "SkinResourcesUtils.getString(resid)");
            return skinString;
        }
        String string = StringResources.getString(resId);
        Intrinsics.checkExpressionValueIsNotNull((Object) string, "StringUtils.getString(resid)");
        return string;
    }

    /**
     * Default-argument bridge: bit 2 of mask set forces fromSkin to false.
     */
    public static String getString$default(int resId, boolean fromSkin, int mask, Object marker) {
        if ((mask & 2) != 0) {
            fromSkin = false;
        }
        return getString(resId, fromSkin);
    }

    /**
     * The format arguments are copied before use so the caller's array is not handed on.
     */
    public static final String getFormattedString(int resId, Object... formatArgs) {
        Intrinsics.checkParameterIsNotNull(formatArgs, "formatArgs");
        String string = StringResources.getString(resId, Arrays.copyOf(formatArgs, formatArgs.length));
        Intrinsics.checkExpressionValueIsNotNull((Object) string, "StringUtils.getString(resid, *formatArgs)");
        return string;
    }

    public static final String getFormattedString(View view, int resId, Object... formatArgs) {
        Intrinsics.checkParameterIsNotNull(view, "$this$string");
        Intrinsics.checkParameterIsNotNull(formatArgs, "formatArgs");
        String string = view.getResources().getString(resId, Arrays.copyOf(formatArgs, formatArgs.length));
        Intrinsics.checkExpressionValueIsNotNull((Object) string, "resources.getString(resid, *formatArgs)");
        return string;
    }

    /**
     * Grows the child's tappable area by expandSize dp on all four sides through its parent's
     * TouchDelegate. Does nothing when the parent is not a View, such as a detached view or one
     * whose parent is the view root.
     */
    public static final void expandTouchArea(View view, float expandSize) {
        Intrinsics.checkParameterIsNotNull(view, "$this$expandTouchArea");
        ViewParent parent = view.getParent();
        if (!(parent instanceof View)) {
            parent = null;
        }
        // Posted so the child's hit rect is read after the parent has laid it out.
        if (((View) parent) != null) {
            ((View) parent).post(new TouchAreaRunnable((View) parent, view, expandSize));
        }
    }

    /**
     * A null result from either source throws instead of returning null.
     */
    public static final Drawable getDrawable(View view, int resId, boolean fromSkin) {
        Intrinsics.checkParameterIsNotNull(view, "$this$drawable");
        if (fromSkin) {
            Drawable skinDrawable = ColorUtils.getDrawable(resId);
            Intrinsics.checkExpressionValueIsNotNull((Object) skinDrawable, "SkinResourcesUtils.getDrawable(resid)");
            return skinDrawable;
        }
        Drawable drawable = view.getResources().getDrawable(resId);
        Intrinsics.checkExpressionValueIsNotNull((Object) drawable, "resources.getDrawable(resid)");
        return drawable;
    }

    /**
     * Default-argument bridge: bit 2 of mask set forces fromSkin to false.
     */
    public static Drawable getDrawable$default(View view, int resId, boolean fromSkin, int mask, Object marker) {
        if ((mask & 2) != 0) {
            fromSkin = false;
        }
        return getDrawable(view, resId, fromSkin);
    }

    public static final String getString(Context context, int resId) {
        Intrinsics.checkParameterIsNotNull(context, "$this$string");
        String string = context.getResources().getString(resId);
        Intrinsics.checkExpressionValueIsNotNull((Object) string, "resources.getString(resid)");
        return string;
    }

    public static final String getString(View view, int resId, boolean fromSkin) {
        Intrinsics.checkParameterIsNotNull(view, "$this$string");
        if (fromSkin) {
            String skinString = ColorUtils.getString(resId);
            Intrinsics.checkExpressionValueIsNotNull((Object) skinString, "SkinResourcesUtils.getString(resid)");
            return skinString;
        }
        String string = view.getResources().getString(resId);
        Intrinsics.checkExpressionValueIsNotNull((Object) string, "resources.getString(resid)");
        return string;
    }

    /**
     * Default-argument bridge: bit 2 of mask set forces fromSkin to false.
     */
    public static String getString$default(View view, int resId, boolean fromSkin, int mask, Object marker) {
        if ((mask & 2) != 0) {
            fromSkin = false;
        }
        return getString(view, resId, fromSkin);
    }

    /**
     * Throws if the resources return a null array.
     */
    public static final String[] getStringArray(Context context, int resId) {
        Intrinsics.checkParameterIsNotNull(context, "$this$stringArray");
        String[] stringArray = context.getResources().getStringArray(resId);
        Intrinsics.checkExpressionValueIsNotNull((Object) stringArray, "resources.getStringArray(resid)");
        return stringArray;
    }
}
